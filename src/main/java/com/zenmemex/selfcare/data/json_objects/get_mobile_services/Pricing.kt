/*
 * Holds the ServicePricing list; a missing key leaves it null rather than an empty list.
 */
package com.zenmemex.selfcare.data.json_objects.get_mobile_services

import com.google.gson.annotations.SerializedName

data class Pricing (
    @SerializedName("ServicePricing")
    val servicePricing: List<ServicePricing>? = null
)
