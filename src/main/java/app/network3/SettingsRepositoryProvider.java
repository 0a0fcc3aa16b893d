package app.network3;

import app.billing.state.DetailStatusEmitter;
import app.hilt.support.CastHelper;
import app.hilt.support.ComponentHolder;

public abstract class SettingsRepositoryProvider implements ComponentHolder {
  /**
   * Returns the settings repository from ApiModule, cast to DetailStatusEmitter.
   */
  public static DetailStatusEmitter provide() {
    return (DetailStatusEmitter) CastHelper.cast(ApiModule.cast.provideSettingsRepository());
  }
}
