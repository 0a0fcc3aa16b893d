package com.zenmemex.selfcare.di

import com.zenmemex.selfcare.behaviors.date.DateBehavior
import com.zenmemex.selfcare.behaviors.date.DateProvider
import dagger.Module
import dagger.Provides

/**
 * Binds DateBehavior to a DateProvider. Because there is no scope, each injection point gets a new
 * instance.
 */
@Module
class DateBehaviorModule {

    @Provides
    fun provideDateBehavior() : DateBehavior {
        return DateProvider()
    }
}
