/*
 * Supplies a StatusEmitter from ApiModule.INSTANCE.provideOfferRepository(), throwing
 * NullPointerException on a null result.
 */
package app.network3;

import app.billing.state.StatusEmitter;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class OfferRepositoryProvider implements Factory {
  public static StatusEmitter provide() {
    return (StatusEmitter) Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideOfferRepository());
  }
}
