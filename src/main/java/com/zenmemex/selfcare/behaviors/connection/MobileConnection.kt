/*
 * Checks the mobile network through the system ConnectivityManager on each call; a device with no
 * mobile network yields null info, which the == true check turns into false.
 */
package com.zenmemex.selfcare.behaviors.connection

import android.content.Context
import android.net.ConnectivityManager

/**
 * Connected when the device's mobile network is up.
 */
class MobileConnection(private val context: Context) : Connection {

    override fun isConnected(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)?.isConnected == true
    }
}
