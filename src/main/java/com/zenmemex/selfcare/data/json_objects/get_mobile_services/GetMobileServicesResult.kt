/*
 * Splits the result into its Status and Data parts; either one stays null when its JSON key is
 * absent.
 */
package com.zenmemex.selfcare.data.json_objects.get_mobile_services

import com.google.gson.annotations.SerializedName

data class GetMobileServicesResult (

    @SerializedName("Status")
    val status: Status? = null,

    @SerializedName("Data")
    val data: Data? = null
)
