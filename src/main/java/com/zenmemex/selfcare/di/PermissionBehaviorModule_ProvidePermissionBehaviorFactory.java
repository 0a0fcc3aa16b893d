/*
 * Supplies a PermissionBehavior by calling the module's no-argument provide method on each get,
 * and fails fast if that method returns null.
 */
package com.zenmemex.selfcare.di;

import com.zenmemex.selfcare.behaviors.permission.PermissionBehavior;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PermissionBehaviorModule_ProvidePermissionBehaviorFactory implements Factory<PermissionBehavior> {
  /**
   * This is the module instance whose provide method does the actual construction.
   */
  private final PermissionBehaviorModule module;

  public PermissionBehaviorModule_ProvidePermissionBehaviorFactory(
      PermissionBehaviorModule module) {
    this.module = module;
  }

  @Override
  public PermissionBehavior get() {
    return Preconditions.checkNotNull(module.providePermissionBehavior(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, taking the same module instance.
   */
  public static Factory<PermissionBehavior> create(
      PermissionBehaviorModule module) {
    return new PermissionBehaviorModule_ProvidePermissionBehaviorFactory(module);
  }
}
