/*
 * Outermost wrapper, which Gson fills from the JSON object's Body key.
 */
package com.zenmemex.selfcare.data.json_objects.red_family_owner

import com.google.gson.annotations.SerializedName

data class Envelope(
    @SerializedName("Body")
    val body: Body? = null
)
