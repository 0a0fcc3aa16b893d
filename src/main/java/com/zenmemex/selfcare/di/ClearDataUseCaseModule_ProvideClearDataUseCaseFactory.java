/*
 * Creates a ClearDataUseCase from a DataSource and an AccountRepository, both fetched from their
 * providers and passed to the module's provideClearDataUseCase. Nothing is cached, so repeated
 * gets resolve both dependencies and call the module again each time.
 */
package com.zenmemex.selfcare.di;

import com.zenmemex.selfcare.behaviors.cleardata.ClearDataUseCase;
import com.zenmemex.selfcare.data.account.AccountRepository;
import com.zenmemex.selfcare.data.source.DataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClearDataUseCaseModule_ProvideClearDataUseCaseFactory implements Factory<ClearDataUseCase> {
  private final ClearDataUseCaseModule module;

  private final Provider<DataSource> dataSourceProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public ClearDataUseCaseModule_ProvideClearDataUseCaseFactory(ClearDataUseCaseModule module,
      Provider<DataSource> dataSourceProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public ClearDataUseCase get() {
    // Arguments are resolved in order, data source first, then account repository.
    ClearDataUseCase provided = module.provideClearDataUseCase(dataSourceProvider.get(), accountRepositoryProvider.get());
    // A null use case from the module is rejected with a NullPointerException carrying this
    // message.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<ClearDataUseCase> create(ClearDataUseCaseModule module,
      Provider<DataSource> dataSourceProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new ClearDataUseCaseModule_ProvideClearDataUseCaseFactory(module, dataSourceProvider, accountRepositoryProvider);
  }
}
