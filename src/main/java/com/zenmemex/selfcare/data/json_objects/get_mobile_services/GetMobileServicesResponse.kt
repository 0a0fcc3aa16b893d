/*
 * Gson model that links Body to the result object, which carries both the status and the data.
 */
package com.zenmemex.selfcare.data.json_objects.get_mobile_services

import com.google.gson.annotations.SerializedName

data class GetMobileServicesResponse(
    @SerializedName("GetMobileServicesResult") val getMobileServicesResult: GetMobileServicesResult? = null
)
