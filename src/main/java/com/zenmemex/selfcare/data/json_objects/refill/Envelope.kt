/*
 * Gson maps the refill reply's Envelope object here, under RefillJson.
 */
package com.zenmemex.selfcare.data.json_objects.refill

import com.google.gson.annotations.SerializedName

data class Envelope(
    @field:SerializedName("Body")
    val body: Body? = null
)
