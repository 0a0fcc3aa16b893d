/*
 * Maps the "GetFootballCountriesResponse" key of the "Body" object; the field defaults to null.
 */
package com.zenmemex.selfcare.data.json_objects.get_football_countries

import com.google.gson.annotations.SerializedName

data class Body(
    @SerializedName("GetFootballCountriesResponse")
    val getFootballCountriesResponse: GetFootballCountriesResponse? = null,
)
