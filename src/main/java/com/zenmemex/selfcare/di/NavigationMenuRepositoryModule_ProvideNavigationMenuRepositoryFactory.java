/*
 * Builds a NavigationMenuRepository on demand by pulling an AccountRepository from its provider
 * and passing it to the module's provide method, rejecting a null result.
 */
package com.zenmemex.selfcare.di;

import com.zenmemex.selfcare.data.account.AccountRepository;
import com.zenmemex.selfcare.data.drawer.NavigationMenuRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationMenuRepositoryModule_ProvideNavigationMenuRepositoryFactory implements Factory<NavigationMenuRepository> {
  private final NavigationMenuRepositoryModule module;

  /**
   * This is held as a Provider, so the AccountRepository is fetched on each get rather than at
   * construction.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  public NavigationMenuRepositoryModule_ProvideNavigationMenuRepositoryFactory(
      NavigationMenuRepositoryModule module,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.module = module;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public NavigationMenuRepository get() {
    // Each call invokes the module method again, and Preconditions.checkNotNull throws a
    // NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.provideNavigationMenuRepository(accountRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NavigationMenuRepository> create(
      NavigationMenuRepositoryModule module,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new NavigationMenuRepositoryModule_ProvideNavigationMenuRepositoryFactory(module, accountRepositoryProvider);
  }
}
