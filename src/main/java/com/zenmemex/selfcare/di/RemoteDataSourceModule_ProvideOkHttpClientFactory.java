/*
 * Assembles the OkHttpClient from five dependencies, passed to the module in this order: a
 * LocalDataSource, an AuthorizationInterceptor, an HttpLoggingInterceptor, a TokenAuthenticator
 * and a GgsnTokenAuthenticator. All inputs arrive as providers and are resolved only inside get,
 * so constructing the factory triggers none of them. The factory keeps no result, so each get
 * resolves all five again and builds a client through the module.
 */
package com.zenmemex.selfcare.di;

import com.zenmemex.selfcare.data.source.local.LocalDataSource;
import com.zenmemex.selfcare.data.source.remote.AuthorizationInterceptor;
import com.zenmemex.selfcare.data.source.remote.GgsnTokenAuthenticator;
import com.zenmemex.selfcare.data.source.remote.TokenAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class RemoteDataSourceModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final RemoteDataSourceModule module;

  /**
   * Each dependency is kept as a Provider, so its value is fetched at get time and not here.
   */
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<AuthorizationInterceptor> authorizationInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  private final Provider<GgsnTokenAuthenticator> ggsnTokenAuthenticatorProvider;

  public RemoteDataSourceModule_ProvideOkHttpClientFactory(RemoteDataSourceModule module,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<AuthorizationInterceptor> authorizationInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider,
      Provider<GgsnTokenAuthenticator> ggsnTokenAuthenticatorProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
    this.authorizationInterceptorProvider = authorizationInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
    this.ggsnTokenAuthenticatorProvider = ggsnTokenAuthenticatorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments are resolved in declaration order, from the local data source first to the Ggsn
    // authenticator last. If any provider throws, no client is built, and a null client raises a
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideOkHttpClient(localDataSourceProvider.get(), authorizationInterceptorProvider.get(), httpLoggingInterceptorProvider.get(), tokenAuthenticatorProvider.get(), ggsnTokenAuthenticatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory that takes the same six arguments in constructor order.
   */
  public static Factory<OkHttpClient> create(
      RemoteDataSourceModule module, Provider<LocalDataSource> localDataSourceProvider,
      Provider<AuthorizationInterceptor> authorizationInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider,
      Provider<GgsnTokenAuthenticator> ggsnTokenAuthenticatorProvider) {
    return new RemoteDataSourceModule_ProvideOkHttpClientFactory(module, localDataSourceProvider, authorizationInterceptorProvider, httpLoggingInterceptorProvider, tokenAuthenticatorProvider, ggsnTokenAuthenticatorProvider);
  }
}
