package com.zenmemex.selfcare.di

import android.app.Application

import com.landevan.veldetor.Veldetor

import dagger.Module
import dagger.Provides

/**
 * The binding has no scope, so Veldetor.with runs again for every injection site.
 */
@Module
class VeldetorModule {

  @Provides fun provideVeldetor(application: Application) = Veldetor.with(application)
}
