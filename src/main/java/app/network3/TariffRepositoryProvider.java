/*
 * Supplies a ResultEmitter from ApiModule.INSTANCE.provideTariffRepository(), throwing
 * NullPointerException on a null result.
 */
package app.network3;

import app.billing.state.ResultEmitter;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class TariffRepositoryProvider implements Factory {
  public static ResultEmitter provide() {
    return (ResultEmitter) Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideTariffRepository());
  }
}
