/*
 * Root object that Gson parses the static-info reply into, keyed by "Envelope".
 */
package com.zenmemex.selfcare.data.json_objects.get_static_info

import com.google.gson.annotations.SerializedName

data class StaticInfoJson(
    @SerializedName("Envelope")
    val envelope: Envelope? = null
)
