/*
 * Binds AccountRepository to an AccountRepositoryImpl built from the injected SelfCareClient and
 * PreferencesRepository. @Singleton gives one shared instance per ApplicationComponent.
 */
package com.zenmemex.selfcare.di

import com.zenmemex.selfcare.data.account.AccountRepository
import com.zenmemex.selfcare.data.account.AccountRepositoryImpl
import com.zenmemex.selfcare.data.source.local.PreferencesRepository
import com.zenmemex.selfcare.data.source.remote.SelfCareClient
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AccountRepositoryModule {

	@Singleton
	@Provides
	fun provideAccountRepository(selfCareClient: SelfCareClient, preferencesRepository: PreferencesRepository): AccountRepository = AccountRepositoryImpl(selfCareClient, preferencesRepository)
}
