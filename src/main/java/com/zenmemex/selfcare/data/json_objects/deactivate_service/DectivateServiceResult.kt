/*
 * Innermost payload: a Status plus Data, which Gson reads as a plain string.
 */
package com.zenmemex.selfcare.data.json_objects.deactivate_service

import com.google.gson.annotations.SerializedName

data class DectivateServiceResult(
    @SerializedName("Status")
    val status: Status,
    @SerializedName("Data")
    val data: String
)
