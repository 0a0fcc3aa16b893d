/*
 * Root of the Gson-parsed tree, nesting Envelope, Body, response, result, then status and data.
 */
package com.zenmemex.selfcare.data.json_objects.get_football_countries

import com.google.gson.annotations.SerializedName

data class FootballCountriesJson(
    @SerializedName("Envelope")
    val envelope: Envelope? = null,
)
