package com.zenmemex.selfcare.data.json_objects.get_usage_info

import com.google.gson.annotations.SerializedName

/**
 * Data class representing the GetUsageInfoResult section of the usage information JSON structure.
 *
 * This class is part of the model hierarchy that maps the JSON response from the API,
 * specifically modeling the structure found within the "GetUsageInfoResult" element.
 * It contains the status of the request and the usage information data.
 *
 */
data class GetUsageInfoResult (
    @SerializedName("Status")
    val status: Status? = null,
    @SerializedName("Data")
    val data: Data? = null
)
