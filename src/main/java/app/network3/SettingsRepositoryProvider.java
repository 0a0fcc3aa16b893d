/*
 * Supplies a DetailStatusEmitter from ApiModule.INSTANCE.provideSettingsRepository(), throwing
 * NullPointerException on a null result.
 */
package app.network3;

import app.billing.state.DetailStatusEmitter;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class SettingsRepositoryProvider implements Factory {
  public static DetailStatusEmitter provide() {
    return (DetailStatusEmitter) Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideSettingsRepository());
  }
}
