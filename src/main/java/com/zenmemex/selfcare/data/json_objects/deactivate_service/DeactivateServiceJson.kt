/*
 * Root Gson model: JSON nests Envelope, Body, DectivateServiceResponse, then
 * DectivateServiceResult.
 */
package com.zenmemex.selfcare.data.json_objects.deactivate_service

import com.google.gson.annotations.SerializedName

data class DeactivateServiceJson(
    @SerializedName("Envelope")
    val envelope: Envelope
)
