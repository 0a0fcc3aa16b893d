package app.network3;

import app.billing.state.OfferingCatalogEmitter;
import app.hilt.support.CastHelper;
import app.hilt.support.ComponentHolder;

public abstract class ContractRepositoryProvider implements ComponentHolder {
  /**
   * Returns the contract repository from ApiModule, cast to OfferingCatalogEmitter.
   */
  public static OfferingCatalogEmitter provide() {
    return (OfferingCatalogEmitter) CastHelper.cast(ApiModule.cast.provideContractRepository());
  }
}
