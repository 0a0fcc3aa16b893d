/*
 * Builds a PrepaidProductCombiner from a DateBehavior and a ResourceFactory, both fetched from
 * providers each time get is called and passed to the module. Unlike the postpaid factory, it
 * takes no Application or CalculateBehavior.
 */
package com.zenmemex.selfcare.di;

import com.zenmemex.selfcare.behaviors.combiner.PrepaidProductCombiner;
import com.zenmemex.selfcare.behaviors.combiner.ResourceFactory;
import com.zenmemex.selfcare.behaviors.date.DateBehavior;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrepaidProductCombinerModule_ProvidePrepaidProductCombinerFactory implements Factory<PrepaidProductCombiner> {
  private final PrepaidProductCombinerModule module;

  /**
   * These are providers rather than instances, so resolution is deferred until get.
   */
  private final Provider<DateBehavior> dateBehaviorProvider;

  private final Provider<ResourceFactory> resourceFactoryProvider;

  public PrepaidProductCombinerModule_ProvidePrepaidProductCombinerFactory(
      PrepaidProductCombinerModule module, Provider<DateBehavior> dateBehaviorProvider,
      Provider<ResourceFactory> resourceFactoryProvider) {
    this.module = module;
    this.dateBehaviorProvider = dateBehaviorProvider;
    this.resourceFactoryProvider = resourceFactoryProvider;
  }

  @Override
  public PrepaidProductCombiner get() {
    // The date behavior is passed before the resource factory, matching the module signature, and
    // a null combiner raises a NullPointerException.
    return Preconditions.checkNotNull(module.providePrepaidProductCombiner(dateBehaviorProvider.get(), resourceFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory method that mirrors the constructor's parameters in the same order.
   */
  public static Factory<PrepaidProductCombiner> create(
      PrepaidProductCombinerModule module, Provider<DateBehavior> dateBehaviorProvider,
      Provider<ResourceFactory> resourceFactoryProvider) {
    return new PrepaidProductCombinerModule_ProvidePrepaidProductCombinerFactory(module, dateBehaviorProvider, resourceFactoryProvider);
  }
}
