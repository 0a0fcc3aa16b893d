/*
 * Layer below Envelope; Gson fills it from the DectivateServiceResponse key.
 */
package com.zenmemex.selfcare.data.json_objects.deactivate_service

import com.google.gson.annotations.SerializedName

data class Body(
    @SerializedName("DectivateServiceResponse")
    val dectivateServiceResponse: DectivateServiceResponse
)
