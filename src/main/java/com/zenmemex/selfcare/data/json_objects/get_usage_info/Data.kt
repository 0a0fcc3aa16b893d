package com.zenmemex.selfcare.data.json_objects.get_usage_info

import com.google.gson.annotations.SerializedName

/**
 * Data class representing the Data section of the usage information JSON structure.
 *
 * This class is part of the model hierarchy that maps the JSON response from the API,
 * specifically modeling the structure found within the "Data" element. It contains the
 * usage items information.
 *
 */
data class Data (
    @SerializedName("UsageItems")
    val usageItems: UsageItems? = null
)
