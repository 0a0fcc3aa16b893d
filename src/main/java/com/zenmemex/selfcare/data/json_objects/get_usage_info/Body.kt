package com.zenmemex.selfcare.data.json_objects.get_usage_info

import com.google.gson.annotations.SerializedName

/**
 * Data class representing the Body section of the usage information JSON structure.
 *
 * This class is part of the model hierarchy that maps the JSON response from the API,
 * specifically modeling the structure found within the "Body" element of the envelope.
 * It contains the usage information response data.
 *
 */
data class Body (
    @SerializedName("GetUsageInfoResponse")
    val getUsageInfoResponse: GetUsageInfoResponse? = null
)
