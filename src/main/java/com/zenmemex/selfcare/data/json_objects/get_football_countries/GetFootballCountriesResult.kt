/*
 * Carries the call's outcome: a Status with code and message beside the Data country list, each
 * nullable.
 */
package com.zenmemex.selfcare.data.json_objects.get_football_countries

import com.google.gson.annotations.SerializedName

data class GetFootballCountriesResult(
    @SerializedName("Status")
    val status: Status? = null,
    @SerializedName("Data")
    val data: Data? = null,
)
