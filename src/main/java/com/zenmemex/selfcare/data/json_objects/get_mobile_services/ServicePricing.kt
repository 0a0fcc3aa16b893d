/*
 * Holds a service's prepaid and postpaid prices as nullable doubles, plus a mode string, all read
 * from JSON by Gson.
 */
package com.zenmemex.selfcare.data.json_objects.get_mobile_services

import com.google.gson.annotations.SerializedName

data class ServicePricing (

    @SerializedName("PrepaidPrice")
    val prepaidPrice : Double? = null,

    @SerializedName("PostpaidPrice")
    val postpaidPrice : Double? = null,

    @SerializedName("Mode")
    val mode : String? = null
)
