package com.zenmemex.selfcare.data.json_objects.get_usage_info

import com.google.gson.annotations.SerializedName

/**
 * Data class representing the Items section in the usage information JSON response.
 *
 * This class is part of the model hierarchy that maps the JSON response from the API.
 * It encapsulates the JSON structure of the response, specifically modeling the "Items"
 * element that contains a list of usage sub-items.
 *
 */
data class Items (
    @SerializedName("UsageInfoSubItem")
    val usageInfoSubItemList: List<UsageInfoSubItem>? = null
)
