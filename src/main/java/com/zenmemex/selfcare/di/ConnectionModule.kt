/*
 * Provides three Connection bindings that share one type and differ only by qualifier. Wifi and
 * Mobile are built on the application context, and Internet is built from those two. Consumers
 * must request a Connection with @Wifi, @Mobile or @Internet.
 */
package com.zenmemex.selfcare.di

import android.app.Application
import com.zenmemex.selfcare.behaviors.connection.Connection
import com.zenmemex.selfcare.behaviors.connection.InternetConnection
import com.zenmemex.selfcare.behaviors.connection.MobileConnection
import com.zenmemex.selfcare.behaviors.connection.WifiConnection
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ConnectionModule {

    @Singleton
    @Provides
    @Wifi
    fun provideWifiConnection(application: Application) : Connection {
        return WifiConnection(application.applicationContext)
    }

    @Singleton
    @Provides
    @Mobile
    fun provideMobileConnection(application: Application) : Connection {
        return MobileConnection(application.applicationContext)
    }

    @Singleton
    @Provides
    @Internet
    fun provideInternetConnection(@Wifi wifiConnection: Connection, @Mobile mobileConnection: Connection) : Connection {
        return InternetConnection(wifiConnection, mobileConnection)
    }

}
