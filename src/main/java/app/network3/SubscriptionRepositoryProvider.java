/*
 * Supplies a ProductOfferingCatalog from ApiModule.INSTANCE.provideSubscriptionRepository(),
 * rejecting a null result with NullPointerException.
 */
package app.network3;

import app.catalog.ProductOfferingCatalog;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class SubscriptionRepositoryProvider implements Factory {
  public static ProductOfferingCatalog provide() {
    return (ProductOfferingCatalog)
        Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideSubscriptionRepository());
  }
}
