/*
 * Layer under Body; Gson fills it only when the key DectivateServiceResponse matches exactly.
 */
package com.zenmemex.selfcare.data.json_objects.deactivate_service

import com.google.gson.annotations.SerializedName

data class DectivateServiceResponse(
    @SerializedName("DectivateServiceResult")
    val dectivateServiceResult: DectivateServiceResult
)
