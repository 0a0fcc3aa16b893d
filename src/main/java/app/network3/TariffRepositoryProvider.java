package app.network3;

import app.billing.state.ResultEmitter;
import app.hilt.support.CastHelper;
import app.hilt.support.ComponentHolder;

public abstract class TariffRepositoryProvider implements ComponentHolder {
  /**
   * Returns the tariff repository from ApiModule, cast to ResultEmitter.
   */
  public static ResultEmitter provide() {
    return (ResultEmitter) CastHelper.cast(ApiModule.cast.provideTariffRepository());
  }
}
