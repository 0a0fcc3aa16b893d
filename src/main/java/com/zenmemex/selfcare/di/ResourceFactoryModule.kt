/*
 * Unscoped, so each injection builds a new ResourceFactory, and singletons keep whichever one they
 * got.
 */
package com.zenmemex.selfcare.di

import com.zenmemex.selfcare.behaviors.combiner.ResourceFactory

import dagger.Module
import dagger.Provides

@Module
class ResourceFactoryModule {

  @Provides
  fun provideResourceFactory(): ResourceFactory = ResourceFactory()
}
