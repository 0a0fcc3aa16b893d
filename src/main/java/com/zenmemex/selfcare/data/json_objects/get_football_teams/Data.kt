/*
 * Gson model of the result's "Data" object: country, division and the "Teams" wrapper that holds
 * the team list.
 */
package com.zenmemex.selfcare.data.json_objects.get_football_teams

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("Country")
    val country: String? = null,
    @SerializedName("Division")
    val division: String? = null,
    @SerializedName("Teams")
    val teams: Teams? = null,
)
