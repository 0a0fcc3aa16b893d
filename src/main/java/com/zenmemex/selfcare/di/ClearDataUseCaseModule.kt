/*
 * Binds ClearDataUseCase to a ClearDataUseCaseImpl built from the graph's DataSource and
 * AccountRepository, which are the same singleton instances other classes receive.
 */
package com.zenmemex.selfcare.di

import com.zenmemex.selfcare.behaviors.cleardata.ClearDataUseCase
import com.zenmemex.selfcare.behaviors.cleardata.ClearDataUseCaseImpl
import com.zenmemex.selfcare.data.account.AccountRepository
import com.zenmemex.selfcare.data.source.DataSource
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ClearDataUseCaseModule {

    @Singleton
    @Provides
    fun provideClearDataUseCase(dataSource: DataSource, accountRepository: AccountRepository): ClearDataUseCase = ClearDataUseCaseImpl(dataSource, accountRepository)
}
