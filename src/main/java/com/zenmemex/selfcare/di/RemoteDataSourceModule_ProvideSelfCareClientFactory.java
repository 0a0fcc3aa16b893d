/*
 * Turns a Retrofit into a SelfCareClient through RemoteDataSourceModule.provideSelfCareClient. It
 * sits between the Retrofit factory and the RemoteDataSource factory, whose output and input types
 * it shares.
 */
package com.zenmemex.selfcare.di;

import com.zenmemex.selfcare.data.source.remote.SelfCareClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoteDataSourceModule_ProvideSelfCareClientFactory implements Factory<SelfCareClient> {
  private final RemoteDataSourceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RemoteDataSourceModule_ProvideSelfCareClientFactory(RemoteDataSourceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SelfCareClient get() {
    // Fetches the Retrofit again on every call, and the module result must not be null, or
    // NullPointerException is thrown with this message.
    return Preconditions.checkNotNull(module.provideSelfCareClient(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelfCareClient> create(RemoteDataSourceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RemoteDataSourceModule_ProvideSelfCareClientFactory(module, retrofitProvider);
  }
}
