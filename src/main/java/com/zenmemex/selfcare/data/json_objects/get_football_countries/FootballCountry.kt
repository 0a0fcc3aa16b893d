/*
 * One entry of the "FootballCountries" list, reading only its "Name" string.
 */
package com.zenmemex.selfcare.data.json_objects.get_football_countries

import com.google.gson.annotations.SerializedName

data class FootballCountry(
    @SerializedName("Name")
    val name: String,
)
