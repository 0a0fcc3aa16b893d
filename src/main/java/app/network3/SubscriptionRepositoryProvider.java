package app.network3;

import app.catalog.ProductOfferingCatalog;
import app.hilt.support.CastHelper;
import app.hilt.support.ComponentHolder;

public abstract class SubscriptionRepositoryProvider implements ComponentHolder {
  /**
   * Returns the subscription repository from ApiModule, cast to ProductOfferingCatalog; a
   * mismatched type fails here.
   */
  public static ProductOfferingCatalog provide() {
    return (ProductOfferingCatalog)
        CastHelper.cast(ApiModule.cast.provideSubscriptionRepository());
  }
}
