/*
 * Provides the Gson instance by delegating to the module's no-argument provideGson, with a null
 * check on every call.
 */
package com.zenmemex.selfcare.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteDataSourceModule_ProvideGsonFactory implements Factory<Gson> {
  private final RemoteDataSourceModule module;

  public RemoteDataSourceModule_ProvideGsonFactory(RemoteDataSourceModule module) {
    this.module = module;
  }

  /**
   * There is no caching here, so each get invokes provideGson again.
   */
  @Override
  public Gson get() {
    return Preconditions.checkNotNull(module.provideGson(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor.
   */
  public static Factory<Gson> create(RemoteDataSourceModule module) {
    return new RemoteDataSourceModule_ProvideGsonFactory(module);
  }
}
