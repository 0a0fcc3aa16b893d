package com.zenmemex.selfcare.data.json_objects.delete_dependent

import com.google.gson.annotations.SerializedName

/**
 * Delete Dependent JSON response data model class.
 *
 */
data class Envelope (
    @SerializedName("Body")
    val body : Body? = null
)
