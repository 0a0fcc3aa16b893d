package com.zenmemex.selfcare.data.json_objects.get_usage_info

import com.google.gson.annotations.SerializedName

/**
 * Data class representing the GetUsageInfoResponse section of the usage information JSON structure.
 *
 * This class is part of the model hierarchy that maps the JSON response from the API,
 * specifically modeling the structure found within the "GetUsageInfoResponse" element.
 * It contains the result of the usage information request.
 *
 */
data class GetUsageInfoResponse (
    @SerializedName("GetUsageInfoResult")
    val getUsageInfoResult: GetUsageInfoResult? = null
)
