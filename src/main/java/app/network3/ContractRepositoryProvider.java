/*
 * Supplies an OfferingCatalogEmitter from ApiModule.INSTANCE.provideContractRepository(),
 * rejecting a null result with NullPointerException.
 */
package app.network3;

import app.billing.state.OfferingCatalogEmitter;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ContractRepositoryProvider implements Factory {
  public static OfferingCatalogEmitter provide() {
    return (OfferingCatalogEmitter) Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideContractRepository());
  }
}
