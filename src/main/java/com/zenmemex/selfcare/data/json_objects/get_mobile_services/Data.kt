/*
 * Holds the ServiceInfo array, which is null rather than empty when the key is missing.
 */
package com.zenmemex.selfcare.data.json_objects.get_mobile_services

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("ServiceInfo") val serviceInfo: List<ServiceInfo>? = null

)
