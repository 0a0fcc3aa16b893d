/*
 * Pairs a raw value string with its description, both read by Gson and null when absent.
 */
package com.zenmemex.selfcare.data.json_objects.get_mobile_services

import com.google.gson.annotations.SerializedName

data class ValueItem (

    @SerializedName("Value")
    val value : String? = null,

    @SerializedName("Description")
    val description : String? = null
)
