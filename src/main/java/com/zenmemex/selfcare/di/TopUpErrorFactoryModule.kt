/*
 * Dagger module that provides a TopUpErrorFactory, scoped @Singleton so a single instance is
 * shared within the component.
 */
package com.zenmemex.selfcare.di

import com.zenmemex.selfcare.ui.top_up.TopUpErrorFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class TopUpErrorFactoryModule {
    
    @Singleton
    @Provides
    fun provideTopUpErrorFactory() = TopUpErrorFactory()
}
