/*
 * Wraps the Body element; body stays null if the reply has no such key.
 */
package com.zenmemex.selfcare.data.json_objects.get_mobile_type

import com.google.gson.annotations.SerializedName

data class Envelope(
    @SerializedName("Body")
    val body: Body? = null
)
