/*
 * Supplies a TokenAuthenticator from RemoteDataSourceModule.provideTokenAuthenticator, handing it
 * the Android Application taken from its provider. The Application is looked up only inside get(),
 * not when the factory is constructed.
 */
package com.zenmemex.selfcare.di;

import android.app.Application;

import com.zenmemex.selfcare.data.source.remote.TokenAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteDataSourceModule_ProvideTokenAuthenticatorFactory implements Factory<TokenAuthenticator> {
  private final RemoteDataSourceModule module;

  private final Provider<Application> applicationProvider;

  public RemoteDataSourceModule_ProvideTokenAuthenticatorFactory(RemoteDataSourceModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TokenAuthenticator get() {
    // Every call asks the provider for the Application and the module for a result; a null
    // authenticator stops here with NullPointerException and this message.
    return Preconditions.checkNotNull(module.provideTokenAuthenticator(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TokenAuthenticator> create(RemoteDataSourceModule module,
      Provider<Application> applicationProvider) {
    return new RemoteDataSourceModule_ProvideTokenAuthenticatorFactory(module, applicationProvider);
  }
}
