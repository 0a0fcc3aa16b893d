/*
 * Maps the "Body" object, whose only mapped key is "ActivateServiceResponse", for activate-service
 * parsing.
 */
package com.zenmemex.selfcare.data.json_objects.activate_service

import com.google.gson.annotations.SerializedName

data class Body(
    @SerializedName("ActivateServiceResponse")
    val activateServiceResponse: ActivateServiceResponse
)
