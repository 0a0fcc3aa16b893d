/*
 * Supplies a RemoteDataSource to a Dagger graph by passing a SelfCareClient, an OkHttpClient and a
 * Gson to RemoteDataSourceModule.provideRemoteDataSource. The three providers are only stored by
 * the constructor and are queried inside get(), so creating this factory creates none of them.
 */
package com.zenmemex.selfcare.di;

import com.zenmemex.selfcare.data.source.remote.RemoteDataSource;
import com.zenmemex.selfcare.data.source.remote.SelfCareClient;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RemoteDataSourceModule_ProvideRemoteDataSourceFactory implements Factory<RemoteDataSource> {
  private final RemoteDataSourceModule module;

  /**
   * Same type that the SelfCareClient factory in this package returns, so that client sits one
   * step upstream of this data source.
   */
  private final Provider<SelfCareClient> selfCareClientProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public RemoteDataSourceModule_ProvideRemoteDataSourceFactory(RemoteDataSourceModule module,
      Provider<SelfCareClient> selfCareClientProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.selfCareClientProvider = selfCareClientProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RemoteDataSource get() {
    // Java evaluates the arguments left to right: client, then HTTP client, then Gson. A null
    // result from the module throws NullPointerException with this message instead of reaching an
    // injection site, and nothing is cached, so every call reaches the module again.
    return Preconditions.checkNotNull(module.provideRemoteDataSource(selfCareClientProvider.get(), okHttpClientProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that only forwards to the constructor and adds no checks of its own.
   */
  public static Factory<RemoteDataSource> create(RemoteDataSourceModule module,
      Provider<SelfCareClient> selfCareClientProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new RemoteDataSourceModule_ProvideRemoteDataSourceFactory(module, selfCareClientProvider, okHttpClientProvider, gsonProvider);
  }
}
