/*
 * Supplies a LocalDataSource by passing a PreferencesRepository, taken from its provider, into
 * DataSourceModule.provideLocalDataSource. The preferences repository is resolved only when get
 * runs, not when the factory is constructed.
 */
package com.zenmemex.selfcare.di;

import com.zenmemex.selfcare.data.source.local.LocalDataSource;
import com.zenmemex.selfcare.data.source.local.PreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideLocalDataSourceFactory implements Factory<LocalDataSource> {
  private final DataSourceModule module;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public DataSourceModule_ProvideLocalDataSourceFactory(DataSourceModule module,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.module = module;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public LocalDataSource get() {
    // Each call resolves a PreferencesRepository and invokes the module again. Whether successive
    // calls see the same instances depends on the provider and the module, not on this class. A
    // null result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideLocalDataSource(preferencesRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocalDataSource> create(DataSourceModule module,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new DataSourceModule_ProvideLocalDataSourceFactory(module, preferencesRepositoryProvider);
  }
}
