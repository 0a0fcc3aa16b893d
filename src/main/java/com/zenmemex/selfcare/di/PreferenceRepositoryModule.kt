/*
 * Provides one PreferencesRepository per component, built directly from the Application object
 * rather than its applicationContext.
 */
package com.zenmemex.selfcare.di

import android.app.Application

import com.zenmemex.selfcare.data.source.local.PreferencesRepository

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class PreferenceRepositoryModule {

  @Provides @Singleton
  fun providePreferenceRepository(application: Application) = PreferencesRepository(application)
}
