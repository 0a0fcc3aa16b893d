/*
 * Returns the CalculateBehavior made by the module's provideCalculateBehavior, which takes no
 * dependencies, so only the module is held.
 */
package com.zenmemex.selfcare.di;

import com.zenmemex.selfcare.behaviors.calculate.CalculateBehavior;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CalculateModule_ProvideCalculateBehaviorFactory implements Factory<CalculateBehavior> {
  private final CalculateModule module;

  public CalculateModule_ProvideCalculateBehaviorFactory(CalculateModule module) {
    this.module = module;
  }

  @Override
  public CalculateBehavior get() {
    // Each get calls the module again, and a null result throws a NullPointerException on the next
    // line.
    CalculateBehavior provided = module.provideCalculateBehavior();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<CalculateBehavior> create(CalculateModule module) {
    return new CalculateModule_ProvideCalculateBehaviorFactory(module);
  }
}
