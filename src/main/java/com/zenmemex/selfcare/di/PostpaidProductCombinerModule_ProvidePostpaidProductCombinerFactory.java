/*
 * Produces a PostpaidProductCombiner by resolving four dependencies from their providers and
 * handing them to the module: the Application, a CalculateBehavior, a DateBehavior and a
 * ResourceFactory. Nothing is stored between calls, so each get asks every provider again and
 * calls the module method again.
 */
package com.zenmemex.selfcare.di;

import android.app.Application;

import com.zenmemex.selfcare.behaviors.calculate.CalculateBehavior;
import com.zenmemex.selfcare.behaviors.combiner.PostpaidProductCombiner;
import com.zenmemex.selfcare.behaviors.combiner.ResourceFactory;
import com.zenmemex.selfcare.behaviors.date.DateBehavior;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostpaidProductCombinerModule_ProvidePostpaidProductCombinerFactory implements Factory<PostpaidProductCombiner> {
  private final PostpaidProductCombinerModule module;

  /**
   * The four providers are kept unresolved, so their values are obtained only when get runs, not
   * when the factory is built.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<CalculateBehavior> calculateBehaviorProvider;

  private final Provider<DateBehavior> dateBehaviorProvider;

  private final Provider<ResourceFactory> resourceFactoryProvider;

  public PostpaidProductCombinerModule_ProvidePostpaidProductCombinerFactory(
      PostpaidProductCombinerModule module, Provider<Application> applicationProvider,
      Provider<CalculateBehavior> calculateBehaviorProvider,
      Provider<DateBehavior> dateBehaviorProvider,
      Provider<ResourceFactory> resourceFactoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.calculateBehaviorProvider = calculateBehaviorProvider;
    this.dateBehaviorProvider = dateBehaviorProvider;
    this.resourceFactoryProvider = resourceFactoryProvider;
  }

  @Override
  public PostpaidProductCombiner get() {
    // Arguments are resolved left to right in the order the module method declares them:
    // application, calculate behavior, date behavior, then resource factory. A null result throws
    // a NullPointerException with the message below.
    return Preconditions.checkNotNull(module.providePostpaidProductCombiner(applicationProvider.get(), calculateBehaviorProvider.get(), dateBehaviorProvider.get(), resourceFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This does the same wiring as the constructor, and its argument order must match the
   * constructor's.
   */
  public static Factory<PostpaidProductCombiner> create(
      PostpaidProductCombinerModule module, Provider<Application> applicationProvider,
      Provider<CalculateBehavior> calculateBehaviorProvider,
      Provider<DateBehavior> dateBehaviorProvider,
      Provider<ResourceFactory> resourceFactoryProvider) {
    return new PostpaidProductCombinerModule_ProvidePostpaidProductCombinerFactory(module, applicationProvider, calculateBehaviorProvider, dateBehaviorProvider, resourceFactoryProvider);
  }
}
