/*
 * Supplies a ProductCatalogEmitter from ApiModule.INSTANCE.provideProfileRepository(), rejecting a
 * null result with NullPointerException.
 */
package app.network3;

import app.billing.state.ProductCatalogEmitter;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ProfileRepositoryProvider implements Factory {
  public static ProductCatalogEmitter provide() {
    return (ProductCatalogEmitter) Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideProfileRepository());
  }
}
