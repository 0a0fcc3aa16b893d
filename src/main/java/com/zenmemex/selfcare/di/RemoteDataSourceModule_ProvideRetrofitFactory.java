/*
 * Supplies a Retrofit built by RemoteDataSourceModule.provideRetrofit from a base URL string, a
 * Gson and an OkHttpClient, each pulled from its provider only when get() runs. Retrofit is also
 * the input type of the SelfCareClient factory in this package.
 */
package com.zenmemex.selfcare.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RemoteDataSourceModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final RemoteDataSourceModule module;

  /**
   * A plain String provider, so the URL is whatever the graph's String binding returns on each
   * get().
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RemoteDataSourceModule_ProvideRetrofitFactory(RemoteDataSourceModule module,
      Provider<String> baseUrlProvider, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Resolves the URL, then Gson, then OkHttpClient, the same order as provideRetrofit's
    // parameters; a null Retrofit throws NullPointerException here.
    return Preconditions.checkNotNull(module.provideRetrofit(baseUrlProvider.get(), gsonProvider.get(), okHttpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(RemoteDataSourceModule module,
      Provider<String> baseUrlProvider, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RemoteDataSourceModule_ProvideRetrofitFactory(module, baseUrlProvider, gsonProvider, okHttpClientProvider);
  }
}
