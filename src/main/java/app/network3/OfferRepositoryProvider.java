package app.network3;

import app.billing.state.StatusEmitter;
import app.hilt.support.CastHelper;
import app.hilt.support.ComponentHolder;

public abstract class OfferRepositoryProvider implements ComponentHolder {
  /**
   * Returns the offer repository from ApiModule, cast to StatusEmitter.
   */
  public static StatusEmitter provide() {
    return (StatusEmitter) CastHelper.cast(ApiModule.cast.provideOfferRepository());
  }
}
