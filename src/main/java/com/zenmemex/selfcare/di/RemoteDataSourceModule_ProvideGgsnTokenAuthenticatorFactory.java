/*
 * Supplies a GgsnTokenAuthenticator that the module creates from the Application. A provider of
 * this type is the last argument of the OkHttpClient factory's module call.
 */
package com.zenmemex.selfcare.di;

import android.app.Application;

import com.zenmemex.selfcare.data.source.remote.GgsnTokenAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteDataSourceModule_ProvideGgsnTokenAuthenticatorFactory implements Factory<GgsnTokenAuthenticator> {
  private final RemoteDataSourceModule module;

  /**
   * This provider is queried only inside get, once per call.
   */
  private final Provider<Application> applicationProvider;

  public RemoteDataSourceModule_ProvideGgsnTokenAuthenticatorFactory(
      RemoteDataSourceModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GgsnTokenAuthenticator get() {
    // Each get yields whatever the module returns for that call, and a null return throws a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideGgsnTokenAuthenticator(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GgsnTokenAuthenticator> create(
      RemoteDataSourceModule module, Provider<Application> applicationProvider) {
    return new RemoteDataSourceModule_ProvideGgsnTokenAuthenticatorFactory(module, applicationProvider);
  }
}
