/*
 * Dagger module that hands out a new ServiceFactory for each injection, because its provider has
 * no scope.
 */
package com.zenmemex.selfcare.di

import com.zenmemex.selfcare.ui.services_cybee.ServiceFactory
import dagger.Module
import dagger.Provides

@Module
class ServiceFactoryModule {

    @Provides
    fun provideServiceFactory() = ServiceFactory()
}
