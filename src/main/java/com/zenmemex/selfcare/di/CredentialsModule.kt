/*
 * Binds CredentialsRepository to a no-argument CredentialsRepositoryImpl, held as one shared
 * @Singleton instance.
 */
package com.zenmemex.selfcare.di

import com.zenmemex.selfcare.data.credentials.CredentialsRepository
import com.zenmemex.selfcare.data.credentials.CredentialsRepositoryImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class CredentialsModule {

    @Singleton
    @Provides
    fun provideCredentialsRepository() : CredentialsRepository {
        return CredentialsRepositoryImpl()
    }
}
