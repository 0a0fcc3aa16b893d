/*
 * Builds the combined DataSource by passing memory, local and remote data sources into
 * DataSourceModule.provideDataSource. Each input comes through its own Provider, so this factory
 * does not decide how those sources are built or whether they are shared. It asks for one of each
 * per get call and checks the result for null.
 */
package com.zenmemex.selfcare.di;

import com.zenmemex.selfcare.data.source.DataSource;
import com.zenmemex.selfcare.data.source.local.LocalDataSource;
import com.zenmemex.selfcare.data.source.memory.MemoryDataSource;
import com.zenmemex.selfcare.data.source.remote.RemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideDataSourceFactory implements Factory<DataSource> {
  private final DataSourceModule module;

  private final Provider<MemoryDataSource> memoryDataSourceProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  public DataSourceModule_ProvideDataSourceFactory(DataSourceModule module,
      Provider<MemoryDataSource> memoryDataSourceProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.memoryDataSourceProvider = memoryDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public DataSource get() {
    // The providers are queried in the order memory, local, remote, which matches the parameter
    // order of provideDataSource. A null return from the module raises a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(module.provideDataSource(memoryDataSourceProvider.get(), localDataSourceProvider.get(), remoteDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor; no provider is resolved until get is called.
   */
  public static Factory<DataSource> create(DataSourceModule module,
      Provider<MemoryDataSource> memoryDataSourceProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new DataSourceModule_ProvideDataSourceFactory(module, memoryDataSourceProvider, localDataSourceProvider, remoteDataSourceProvider);
  }
}
