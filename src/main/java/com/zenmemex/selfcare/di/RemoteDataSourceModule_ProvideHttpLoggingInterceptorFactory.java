/*
 * Provides an OkHttp HttpLoggingInterceptor from the module's no-argument method. The OkHttpClient
 * factory in this package takes a provider of the same type as its third dependency.
 */
package com.zenmemex.selfcare.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class RemoteDataSourceModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final RemoteDataSourceModule module;

  public RemoteDataSourceModule_ProvideHttpLoggingInterceptorFactory(
      RemoteDataSourceModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // This throws a NullPointerException with the message below if the module returns null instead
    // of an interceptor.
    return Preconditions.checkNotNull(module.provideHttpLoggingInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpLoggingInterceptor> create(
      RemoteDataSourceModule module) {
    return new RemoteDataSourceModule_ProvideHttpLoggingInterceptorFactory(module);
  }
}
