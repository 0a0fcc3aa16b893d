/*
 * Holds the "FootballCountries" JSON array as a list, which defaults to null.
 */
package com.zenmemex.selfcare.data.json_objects.get_football_countries

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("FootballCountries")
    val footballCountries: List<FootballCountry>? = null,
)
