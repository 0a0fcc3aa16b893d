/*
 * Supplies a TopUpErrorFactory through TopUpErrorFactoryModule.provideTopUpErrorFactory, which
 * takes no arguments, so the module reference is the only state held.
 */
package com.zenmemex.selfcare.di;

import com.zenmemex.selfcare.ui.top_up.TopUpErrorFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopUpErrorFactoryModule_ProvideTopUpErrorFactoryFactory implements Factory<TopUpErrorFactory> {
  private final TopUpErrorFactoryModule module;

  public TopUpErrorFactoryModule_ProvideTopUpErrorFactoryFactory(TopUpErrorFactoryModule module) {
    this.module = module;
  }

  @Override
  public TopUpErrorFactory get() {
    // Delegates on each call, without caching, and rejects a null factory with
    // NullPointerException and this message before it can reach any injection target.
    return Preconditions.checkNotNull(module.provideTopUpErrorFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TopUpErrorFactory> create(TopUpErrorFactoryModule module) {
    return new TopUpErrorFactoryModule_ProvideTopUpErrorFactoryFactory(module);
  }
}
