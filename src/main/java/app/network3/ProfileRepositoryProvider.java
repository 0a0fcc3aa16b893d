package app.network3;

import app.billing.state.ProductCatalogEmitter;
import app.hilt.support.CastHelper;
import app.hilt.support.ComponentHolder;

public abstract class ProfileRepositoryProvider implements ComponentHolder {
  /**
   * Returns the profile repository from ApiModule, cast to ProductCatalogEmitter.
   */
  public static ProductCatalogEmitter provide() {
    return (ProductCatalogEmitter) CastHelper.cast(ApiModule.cast.provideProfileRepository());
  }
}
