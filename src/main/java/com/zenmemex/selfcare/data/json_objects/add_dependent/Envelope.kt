/*
 * Maps the add-dependent "Envelope" object down to its "Body" child for Gson.
 */
package com.zenmemex.selfcare.data.json_objects.add_dependent

import com.google.gson.annotations.SerializedName

data class Envelope(
    @SerializedName("Body")
    val body: Body
)
