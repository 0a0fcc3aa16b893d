/*
 * Links the top-level JSON wrapper to its Body.
 */
package com.zenmemex.selfcare.data.json_objects.get_football_divisions

import com.google.gson.annotations.SerializedName

data class Envelope(
    @SerializedName("Body")
    val body: Body? = null,
)
