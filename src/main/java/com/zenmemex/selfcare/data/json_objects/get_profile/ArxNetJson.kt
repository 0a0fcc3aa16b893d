/*
 * Root of the Gson tree, mapping the JSON "Envelope" key; null when absent.
 */
package com.zenmemex.selfcare.data.json_objects.get_profile

import com.google.gson.annotations.SerializedName

data class ArxNetJson(
    @SerializedName("Envelope")
    val envelope: Envelope? = null
)
