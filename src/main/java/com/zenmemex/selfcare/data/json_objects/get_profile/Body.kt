/*
 * Maps the "Body" key to the ArxnetcallResponse it wraps, null if missing.
 */
package com.zenmemex.selfcare.data.json_objects.get_profile

import com.google.gson.annotations.SerializedName

data class Body(
    @SerializedName("ArxnetcallResponse")
    val arxnetcallResponse:ArxnetcallResponse? = null
)
