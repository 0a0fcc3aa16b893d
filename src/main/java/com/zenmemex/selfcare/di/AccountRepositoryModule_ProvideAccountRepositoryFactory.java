/*
 * Produces an AccountRepository by resolving a SelfCareClient and a PreferencesRepository from
 * their providers and passing both to the module's provideAccountRepository method. Each get call
 * repeats this, so any reuse of instances comes from the providers or the module, not from this
 * factory.
 */
package com.zenmemex.selfcare.di;

import com.zenmemex.selfcare.data.account.AccountRepository;
import com.zenmemex.selfcare.data.source.local.PreferencesRepository;
import com.zenmemex.selfcare.data.source.remote.SelfCareClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountRepositoryModule_ProvideAccountRepositoryFactory implements Factory<AccountRepository> {
  private final AccountRepositoryModule module;

  private final Provider<SelfCareClient> selfCareClientProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public AccountRepositoryModule_ProvideAccountRepositoryFactory(AccountRepositoryModule module,
      Provider<SelfCareClient> selfCareClientProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.module = module;
    this.selfCareClientProvider = selfCareClientProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public AccountRepository get() {
    // Both dependencies are resolved in argument order, client first, before the module method
    // runs.
    AccountRepository provided = module.provideAccountRepository(selfCareClientProvider.get(), preferencesRepositoryProvider.get());
    // A null from the module throws a NullPointerException carrying this message instead of
    // passing null to the caller.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<AccountRepository> create(AccountRepositoryModule module,
      Provider<SelfCareClient> selfCareClientProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new AccountRepositoryModule_ProvideAccountRepositoryFactory(module, selfCareClientProvider, preferencesRepositoryProvider);
  }
}
