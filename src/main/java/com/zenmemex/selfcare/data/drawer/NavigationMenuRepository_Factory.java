/*
 * Builds a NavigationMenuRepository on each get call, passing it an AccountRepository pulled from
 * the held provider.
 */
package com.zenmemex.selfcare.data.drawer;

import com.zenmemex.selfcare.data.account.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationMenuRepository_Factory implements Factory<NavigationMenuRepository> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public NavigationMenuRepository_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  /**
   * No caching here: every get constructs a new repository, though the account repository it
   * receives may be shared if its provider is scoped.
   */
  @Override
  public NavigationMenuRepository get() {
    return new NavigationMenuRepository(accountRepositoryProvider.get());
  }

  public static Factory<NavigationMenuRepository> create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new NavigationMenuRepository_Factory(accountRepositoryProvider);
  }
}
