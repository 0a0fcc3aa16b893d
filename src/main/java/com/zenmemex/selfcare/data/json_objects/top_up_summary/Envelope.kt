/*
 * Holds the top-up summary's Body, and body is null when that key is absent.
 */
package com.zenmemex.selfcare.data.json_objects.top_up_summary

import com.google.gson.annotations.SerializedName

data class Envelope(
    @SerializedName("Body")
    val body: Body? = null
)
