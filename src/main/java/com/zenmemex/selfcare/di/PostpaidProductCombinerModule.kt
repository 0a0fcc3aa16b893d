/*
 * Provides one PostpaidProductCombiner per component, giving it the application context plus
 * CalculateBehavior, DateBehavior and a ResourceFactory. Because ResourceFactoryModule binds
 * ResourceFactory unscoped, this singleton keeps the instance it received when it was created.
 */
package com.zenmemex.selfcare.di

import android.app.Application

import com.zenmemex.selfcare.behaviors.calculate.CalculateBehavior
import com.zenmemex.selfcare.behaviors.combiner.PostpaidProductCombiner
import com.zenmemex.selfcare.behaviors.combiner.ResourceFactory
import com.zenmemex.selfcare.behaviors.date.DateBehavior

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class PostpaidProductCombinerModule {

  @Provides @Singleton
  fun providePostpaidProductCombiner(
    application: Application,
    calculateBehavior: CalculateBehavior,
    dateBehavior: DateBehavior,
    resourceFactory: ResourceFactory
  ) = PostpaidProductCombiner(application.applicationContext, calculateBehavior, dateBehavior,
    resourceFactory)
}
