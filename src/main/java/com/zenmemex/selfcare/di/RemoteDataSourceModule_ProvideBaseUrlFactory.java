/*
 * Exposes the module's base URL string as a Factory, calling provideBaseUrl on every get and
 * throwing a NullPointerException if it returns null.
 */
package com.zenmemex.selfcare.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteDataSourceModule_ProvideBaseUrlFactory implements Factory<String> {
  private final RemoteDataSourceModule module;

  /**
   * This needs only the module, because the URL comes from no other binding.
   */
  public RemoteDataSourceModule_ProvideBaseUrlFactory(RemoteDataSourceModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(module.provideBaseUrl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(RemoteDataSourceModule module) {
    return new RemoteDataSourceModule_ProvideBaseUrlFactory(module);
  }
}
