/*
 * Gson model of the "Body" object, which wraps the "GetFootballTeamsResponse" object.
 */
package com.zenmemex.selfcare.data.json_objects.get_football_teams

import com.google.gson.annotations.SerializedName

data class Body(
    @SerializedName("GetFootballTeamsResponse")
    val getFootballTeamsResponse: GetFootballTeamsResponse? = null,
)
