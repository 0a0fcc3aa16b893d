package app.network3;

import app.billing.state.ProductOfferingCatalogEmitter;
import app.hilt.support.CastHelper;
import app.hilt.support.ComponentHolder;

public abstract class BalanceRepositoryProvider implements ComponentHolder {
  /**
   * Returns the balance repository from ApiModule, cast to ProductOfferingCatalogEmitter; a
   * mismatched type fails here.
   */
  public static ProductOfferingCatalogEmitter provide() {
    return (ProductOfferingCatalogEmitter) CastHelper.cast(ApiModule.cast.provideBalanceRepository());
  }
}
