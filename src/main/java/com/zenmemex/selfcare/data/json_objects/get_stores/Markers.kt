/*
 * Middle layer holding the "marker" list; both the list and its entries may be null.
 */
package com.zenmemex.selfcare.data.json_objects.get_stores

import com.google.gson.annotations.SerializedName

data class Markers(
    @SerializedName("marker")
    val marker: List<Marker?>? = null
)
