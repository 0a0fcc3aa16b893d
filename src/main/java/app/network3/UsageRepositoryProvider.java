package app.network3;

import app.hilt.support.CastHelper;
import app.hilt.support.ComponentHolder;
import result.emitter.ResultEmitter;

public abstract class UsageRepositoryProvider implements ComponentHolder {
  /**
   * Returns the usage repository from ApiModule, cast to ResultEmitter.
   */
  public static ResultEmitter provide() {
    return (ResultEmitter) CastHelper.cast(ApiModule.cast.provideUsageRepository());
  }
}
