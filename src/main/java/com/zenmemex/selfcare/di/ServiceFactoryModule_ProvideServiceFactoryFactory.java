/*
 * Supplies a ServiceFactory by delegating to the argument-free
 * ServiceFactoryModule.provideServiceFactory, so the module is its only state.
 */
package com.zenmemex.selfcare.di;

import com.zenmemex.selfcare.ui.services_cybee.ServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceFactoryModule_ProvideServiceFactoryFactory implements Factory<ServiceFactory> {
  private final ServiceFactoryModule module;

  public ServiceFactoryModule_ProvideServiceFactoryFactory(ServiceFactoryModule module) {
    this.module = module;
  }

  @Override
  public ServiceFactory get() {
    // Calls the module afresh per request and turns a null return into NullPointerException with
    // this message instead of injecting null.
    return Preconditions.checkNotNull(module.provideServiceFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ServiceFactory> create(ServiceFactoryModule module) {
    return new ServiceFactoryModule_ProvideServiceFactoryFactory(module);
  }
}
