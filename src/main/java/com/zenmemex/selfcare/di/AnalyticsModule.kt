/*
 * Supplies the Firebase SDK's FirebaseAnalytics for the Application and wraps it in the app's own
 * Analytics implementation, with both held as singletons.
 */
package com.zenmemex.selfcare.di

import android.app.Application
import com.zenmemex.selfcare.behaviors.analytic.Analytics
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AnalyticsModule {

    @Singleton
    @Provides
    fun provideAnalytics(firebaseAnalytics: FirebaseAnalytics) : Analytics {
        // The fully qualified name is needed because the imported FirebaseAnalytics refers to the
        // SDK class, which this wrapper shares its simple name with.
        return com.zenmemex.selfcare.behaviors.analytic.FirebaseAnalytics(firebaseAnalytics)
    }

    @Singleton
    @Provides
    fun provideFirebaseAnalytics(application: Application) : FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(application)
    }
}
