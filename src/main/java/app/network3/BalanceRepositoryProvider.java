/*
 * Supplies a ProductOfferingCatalogEmitter from ApiModule.INSTANCE.provideBalanceRepository(),
 * rejecting a null result with NullPointerException.
 */
package app.network3;

import app.billing.state.ProductOfferingCatalogEmitter;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class BalanceRepositoryProvider implements Factory {
  public static ProductOfferingCatalogEmitter provide() {
    return (ProductOfferingCatalogEmitter) Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideBalanceRepository());
  }
}
