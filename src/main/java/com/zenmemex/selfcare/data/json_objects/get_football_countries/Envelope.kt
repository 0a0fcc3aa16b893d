/*
 * Wraps the "Body" object, one level below the FootballCountriesJson root.
 */
package com.zenmemex.selfcare.data.json_objects.get_football_countries

import com.google.gson.annotations.SerializedName

data class Envelope(
    @SerializedName("Body")
    val body: Body? = null,
)
