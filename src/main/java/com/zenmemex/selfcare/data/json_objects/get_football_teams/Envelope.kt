/*
 * Gson model of "Envelope", whose only field is the "Body" object.
 */
package com.zenmemex.selfcare.data.json_objects.get_football_teams

import com.google.gson.annotations.SerializedName

data class Envelope(
    @SerializedName("Body")
    val body: Body? = null,
)
