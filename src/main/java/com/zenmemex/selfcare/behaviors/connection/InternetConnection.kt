/*
 * Treats the device as online when either injected link, Wi-Fi or mobile, reports connected.
 */
package com.zenmemex.selfcare.behaviors.connection

import com.zenmemex.selfcare.di.Mobile
import com.zenmemex.selfcare.di.Wifi

class InternetConnection(
        @Wifi private val wifiConnection: Connection,
        @Mobile private val mobileConnection: Connection) : Connection {

    override fun isConnected(): Boolean {
        // Short-circuits, so the mobile check runs only when Wi-Fi reports false.
        return wifiConnection.isConnected() || mobileConnection.isConnected()
    }

}
