package com.zenmemex.selfcare.data.json_objects.delete_dependent

import com.google.gson.annotations.SerializedName

/**
 * Delete Dependent JSON response data model class.
 *
 */
data class DependentDeleteResponse (
    @SerializedName("Response")
    val response : Response? = null
)
