/*
 * A single object that hands out the system ConnectivityManager, looked up from the Application
 * context.
 */
package app.di

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager

/**
 * Exposes the application's ConnectivityManager for injection (the connectivity broadcast listens on it).
 */
object ConnectivityManagerProvider {
    fun provideConnectivityManager(application: Application): ConnectivityManager {
        // The return type is non-null, so a null from getSystemService would throw at this cast.
        return application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }
}
