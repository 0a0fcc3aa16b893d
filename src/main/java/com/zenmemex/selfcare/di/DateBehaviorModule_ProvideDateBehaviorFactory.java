/*
 * Exposes DateBehaviorModule.provideDateBehavior as a Factory of DateBehavior, needing no other
 * dependencies.
 */
package com.zenmemex.selfcare.di;

import com.zenmemex.selfcare.behaviors.date.DateBehavior;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DateBehaviorModule_ProvideDateBehaviorFactory implements Factory<DateBehavior> {
  private final DateBehaviorModule module;

  public DateBehaviorModule_ProvideDateBehaviorFactory(DateBehaviorModule module) {
    this.module = module;
  }

  @Override
  public DateBehavior get() {
    // No instance is kept here: each get asks the module anew, and a null from it throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideDateBehavior(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DateBehavior> create(DateBehaviorModule module) {
    return new DateBehaviorModule_ProvideDateBehaviorFactory(module);
  }
}
