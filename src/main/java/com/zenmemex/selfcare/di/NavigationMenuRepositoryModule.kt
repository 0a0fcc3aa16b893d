/*
 * Provides one NavigationMenuRepository per component, built on the AccountRepository binding that
 * the graph supplies.
 */
package com.zenmemex.selfcare.di

import com.zenmemex.selfcare.data.account.AccountRepository
import com.zenmemex.selfcare.data.drawer.NavigationMenuRepository

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class NavigationMenuRepositoryModule {

  @Provides @Singleton
  fun provideNavigationMenuRepository(
    accountRepository: AccountRepository) = NavigationMenuRepository(accountRepository)
}
