/*
 * Gson model of the envelope's Body object; its response field stays null when that key is absent.
 */
package com.zenmemex.selfcare.data.json_objects.get_mobile_services

import com.google.gson.annotations.SerializedName

data class Body(
    @SerializedName("GetMobileServicesResponse") val getMobileServicesResponse: GetMobileServicesResponse? = null,

)
