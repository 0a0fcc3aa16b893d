/*
 * Root of the parsed tree, read in order as Envelope, Body, GetMobileServicesResponse, result,
 * then Data.
 */
package com.zenmemex.selfcare.data.json_objects.get_mobile_services

import com.google.gson.annotations.SerializedName

data class MobileServicesJson(
    @SerializedName("Envelope") val envelope: Envelope? = null
)
