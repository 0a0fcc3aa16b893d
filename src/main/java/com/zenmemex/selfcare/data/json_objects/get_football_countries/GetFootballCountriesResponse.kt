/*
 * Sits between Body and the result, mapping the "GetFootballCountriesResult" key, which defaults
 * to null.
 */
package com.zenmemex.selfcare.data.json_objects.get_football_countries

import com.google.gson.annotations.SerializedName

data class GetFootballCountriesResponse(
    @SerializedName("GetFootballCountriesResult")
    val getFootballCountriesResult: GetFootballCountriesResult? = null,
)
