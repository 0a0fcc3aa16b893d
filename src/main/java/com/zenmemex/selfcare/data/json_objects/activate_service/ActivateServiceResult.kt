/*
 * Holds the activate-service outcome: a nested status object plus a raw "Data" string.
 */
package com.zenmemex.selfcare.data.json_objects.activate_service

import com.google.gson.annotations.SerializedName

data class ActivateServiceResult(
    @SerializedName("Status")
    val status: Status,
    @SerializedName("Data")
    val `data`: String
)
