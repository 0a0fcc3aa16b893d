/*
 * Supplies an AuthorizationInterceptor that RemoteDataSourceModule builds from the Application. A
 * Provider of this type is one of the inputs of the OkHttpClient factory in this package.
 */
package com.zenmemex.selfcare.di;

import android.app.Application;

import com.zenmemex.selfcare.data.source.remote.AuthorizationInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteDataSourceModule_ProvideAuthorizationInterceptorFactory implements Factory<AuthorizationInterceptor> {
  /**
   * The same module type also backs the base URL, Gson, logging, authenticator and client
   * factories.
   */
  private final RemoteDataSourceModule module;

  private final Provider<Application> applicationProvider;

  public RemoteDataSourceModule_ProvideAuthorizationInterceptorFactory(
      RemoteDataSourceModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AuthorizationInterceptor get() {
    // Each get makes a fresh call to the module, and null results are rejected.
    return Preconditions.checkNotNull(module.provideAuthorizationInterceptor(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthorizationInterceptor> create(
      RemoteDataSourceModule module, Provider<Application> applicationProvider) {
    return new RemoteDataSourceModule_ProvideAuthorizationInterceptorFactory(module, applicationProvider);
  }
}
