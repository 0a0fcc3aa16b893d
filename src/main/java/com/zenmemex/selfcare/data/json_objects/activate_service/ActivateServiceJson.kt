/*
 * Root Gson model for the activate-service reply, holding the JSON "Envelope" object.
 */
package com.zenmemex.selfcare.data.json_objects.activate_service

import com.google.gson.annotations.SerializedName

data class ActivateServiceJson(
    @SerializedName("Envelope")
    val envelope: Envelope
)
