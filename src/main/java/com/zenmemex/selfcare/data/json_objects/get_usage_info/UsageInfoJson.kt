package com.zenmemex.selfcare.data.json_objects.get_usage_info

import com.google.gson.annotations.SerializedName

/**
 * Data class representing the usage information JSON response structure.
 *
 * This class is part of the model hierarchy that maps the JSON response from the API.
 * It encapsulates the top-level structure of the response, modeling the outer envelope
 * that contains all other elements.
 *
 */
data class UsageInfoJson (
    @SerializedName("Envelope")
    val envelope: Envelope? = null
)
