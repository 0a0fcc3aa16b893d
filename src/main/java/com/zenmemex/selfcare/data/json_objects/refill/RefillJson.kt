/*
 * Root of the refill reply, which Gson parses from the top-level JSON.
 */
package com.zenmemex.selfcare.data.json_objects.refill

import com.google.gson.annotations.SerializedName

data class RefillJson(
    @SerializedName("Envelope")
    val envelope: Envelope? = null
)
