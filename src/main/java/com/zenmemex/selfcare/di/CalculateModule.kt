/*
 * Binds CalculateBehavior to a Calculator, and @Singleton makes every injection point share one
 * instance.
 */
package com.zenmemex.selfcare.di

import com.zenmemex.selfcare.behaviors.calculate.CalculateBehavior
import com.zenmemex.selfcare.behaviors.calculate.Calculator
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class CalculateModule {

    @Singleton
    @Provides
    fun provideCalculateBehavior() : CalculateBehavior {
        return Calculator()
    }
}
