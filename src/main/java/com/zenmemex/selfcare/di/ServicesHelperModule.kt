/*
 * Dagger module that provides one ServicesHelper per component, because the provider is marked
 * @Singleton.
 */
package com.zenmemex.selfcare.di

import com.zenmemex.selfcare.ui.services_cybee.ServicesHelper
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ServicesHelperModule {

    @Singleton
    @Provides
    fun provideServicesHelper() = ServicesHelper()
}
