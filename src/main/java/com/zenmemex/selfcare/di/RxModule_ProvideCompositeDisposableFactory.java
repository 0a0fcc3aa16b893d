/*
 * Supplies a CompositeDisposable from RxModule.provideCompositeDisposable. That method takes no
 * arguments, so this factory keeps only the module.
 */
package com.zenmemex.selfcare.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class RxModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final RxModule module;

  public RxModule_ProvideCompositeDisposableFactory(RxModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // Each get() asks the module again, and this class keeps no reference to any container it
    // hands out; a null result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeDisposable> create(RxModule module) {
    return new RxModule_ProvideCompositeDisposableFactory(module);
  }
}
