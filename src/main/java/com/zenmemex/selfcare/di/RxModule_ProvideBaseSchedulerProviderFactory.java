/*
 * Supplies the BaseSchedulerProvider returned by RxModule.provideBaseSchedulerProvider, which
 * needs no other dependencies.
 */
package com.zenmemex.selfcare.di;

import com.zenmemex.selfcare.rx.BaseSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RxModule_ProvideBaseSchedulerProviderFactory implements Factory<BaseSchedulerProvider> {
  private final RxModule module;

  public RxModule_ProvideBaseSchedulerProviderFactory(RxModule module) {
    this.module = module;
  }

  @Override
  public BaseSchedulerProvider get() {
    // The module method runs on every get(), so whether callers share one scheduler provider is
    // decided by the module or scope, not here; null is rejected with NullPointerException.
    return Preconditions.checkNotNull(module.provideBaseSchedulerProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseSchedulerProvider> create(RxModule module) {
    return new RxModule_ProvideBaseSchedulerProviderFactory(module);
  }
}
