/*
 * Gson model of "GetFootballTeamsResponse", the child of Body that holds the result object.
 */
package com.zenmemex.selfcare.data.json_objects.get_football_teams

import com.google.gson.annotations.SerializedName

data class GetFootballTeamsResponse(
    @SerializedName("GetFootballTeamsResult")
    val getFootballTeamsResult: GetFootballTeamsResult? = null,
)
