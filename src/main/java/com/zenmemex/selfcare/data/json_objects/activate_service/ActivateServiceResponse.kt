/*
 * Wraps the "ActivateServiceResult" object that sits inside the envelope body, for Gson mapping.
 */
package com.zenmemex.selfcare.data.json_objects.activate_service

import com.google.gson.annotations.SerializedName

data class ActivateServiceResponse(
    @SerializedName("ActivateServiceResult")
    val activateServiceResult: ActivateServiceResult
)
