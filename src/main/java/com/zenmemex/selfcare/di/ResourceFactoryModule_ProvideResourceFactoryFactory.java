/*
 * Supplies a ResourceFactory through ResourceFactoryModule.provideResourceFactory, which takes no
 * arguments, so this factory holds only the module.
 */
package com.zenmemex.selfcare.di;

import com.zenmemex.selfcare.behaviors.combiner.ResourceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResourceFactoryModule_ProvideResourceFactoryFactory implements Factory<ResourceFactory> {
  private final ResourceFactoryModule module;

  public ResourceFactoryModule_ProvideResourceFactoryFactory(ResourceFactoryModule module) {
    this.module = module;
  }

  @Override
  public ResourceFactory get() {
    // Calls the module again on each request, and a null return throws NullPointerException with
    // this message rather than being injected.
    return Preconditions.checkNotNull(module.provideResourceFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResourceFactory> create(ResourceFactoryModule module) {
    return new ResourceFactoryModule_ProvideResourceFactoryFactory(module);
  }
}
