/*
 * Supplies a ServicesHelper from ServicesHelperModule.provideServicesHelper, a method that takes
 * no arguments, so this factory keeps only the module.
 */
package com.zenmemex.selfcare.di;

import com.zenmemex.selfcare.ui.services_cybee.ServicesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServicesHelperModule_ProvideServicesHelperFactory implements Factory<ServicesHelper> {
  private final ServicesHelperModule module;

  public ServicesHelperModule_ProvideServicesHelperFactory(ServicesHelperModule module) {
    this.module = module;
  }

  @Override
  public ServicesHelper get() {
    // Nothing is cached: every call reaches the module, and a null helper fails fast with
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideServicesHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ServicesHelper> create(ServicesHelperModule module) {
    return new ServicesHelperModule_ProvideServicesHelperFactory(module);
  }
}
