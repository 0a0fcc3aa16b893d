/*
 * Maps the activate-service "Envelope" object down to its "Body" child for Gson.
 */
package com.zenmemex.selfcare.data.json_objects.activate_service

import com.google.gson.annotations.SerializedName

data class Envelope(
    @SerializedName("Body")
    val body: Body
)
