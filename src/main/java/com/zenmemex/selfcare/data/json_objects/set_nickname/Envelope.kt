/*
 * Gson maps the envelope's Body key here; a missing key leaves null.
 */
package com.zenmemex.selfcare.data.json_objects.set_nickname

import com.google.gson.annotations.SerializedName

data class Envelope(
    @SerializedName("Body")
    val body: Body? = null
)
