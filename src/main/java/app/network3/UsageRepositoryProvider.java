/*
 * Supplies a ResultEmitter from ApiModule.INSTANCE.provideUsageRepository(), throwing
 * NullPointerException on a null result.
 */
package app.network3;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import result.emitter.ResultEmitter;

public abstract class UsageRepositoryProvider implements Factory {
  public static ResultEmitter provide() {
    return (ResultEmitter) Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideUsageRepository());
  }
}
