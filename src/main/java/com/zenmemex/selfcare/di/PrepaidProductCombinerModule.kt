/*
 * Provides one PrepaidProductCombiner per component from DateBehavior and ResourceFactory; unlike
 * the postpaid combiner, it receives no Context and no CalculateBehavior.
 */
package com.zenmemex.selfcare.di

import com.zenmemex.selfcare.behaviors.combiner.PrepaidProductCombiner
import com.zenmemex.selfcare.behaviors.combiner.ResourceFactory
import com.zenmemex.selfcare.behaviors.date.DateBehavior

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class PrepaidProductCombinerModule {

  @Provides @Singleton
  fun providePrepaidProductCombiner(
    dateBehavior: DateBehavior,
    resourceFactory: ResourceFactory) = PrepaidProductCombiner(dateBehavior, resourceFactory)
}
