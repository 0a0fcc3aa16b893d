/*
 * Root Gson model for the add-dependent reply, holding the JSON "Envelope" object.
 */
package com.zenmemex.selfcare.data.json_objects.add_dependent

import com.google.gson.annotations.SerializedName

data class AddDependentJson(
    @SerializedName("Envelope")
    val envelope: Envelope
)
