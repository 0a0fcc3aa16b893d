/*
 * Root of the stores reply: markers, then the marker list of stores.
 */
package com.zenmemex.selfcare.data.json_objects.get_stores

import com.google.gson.annotations.SerializedName

data class StoresJson(
    @SerializedName("markers")
    val markers: Markers? = null
)
