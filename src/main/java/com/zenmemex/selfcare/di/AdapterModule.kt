/*
 * Binds the Adapter interface to a GpsAdapter built from the Application, and @Singleton makes
 * every injection point share one instance.
 */
package com.zenmemex.selfcare.di

import android.app.Application
import com.zenmemex.selfcare.behaviors.adapter.Adapter
import com.zenmemex.selfcare.behaviors.adapter.GpsAdapter
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AdapterModule {

    @Singleton
    @Provides
    fun provideGpsAdapter(application: Application) : Adapter {
        return GpsAdapter(application)
    }
}
