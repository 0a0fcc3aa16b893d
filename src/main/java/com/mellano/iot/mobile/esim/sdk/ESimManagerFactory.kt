package com.mellano.iot.mobile.esim.sdk

import android.app.Activity
import app.di.NetworkModule
import app.esim6.Environment

/** Builds the eSIM SDK for a tenant of the operator's eSIM server. */
object ESimManagerFactory {

    /**
     * The server's address is the base-URL setting when it is set; the environment picks the
     * server's endpoint set, which is the same one here.
     */
    fun create(activity: Activity?, baseUrl: String, tenant: String, environment: Environment): ESimManager =
        ESimManager(requireNotNull(activity), NetworkModule.baseUrl(baseUrl), tenant)
}
