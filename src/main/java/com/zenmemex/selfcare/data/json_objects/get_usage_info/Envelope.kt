package com.zenmemex.selfcare.data.json_objects.get_usage_info

import com.google.gson.annotations.SerializedName

/**
 * Data class representing the Envelope section of the usage information JSON structure.
 *
 * This class is part of the model hierarchy that maps the JSON response from the API,
 * specifically modeling the outer envelope structure that contains the body section.
 *
 */
data class Envelope (
    @SerializedName("Body")
    val body: Body? = null
)
