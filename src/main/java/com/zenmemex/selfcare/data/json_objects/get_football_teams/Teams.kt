/*
 * Gson model of "Teams", whose "TeamItem" array becomes the list of FootballTeam entries.
 */
package com.zenmemex.selfcare.data.json_objects.get_football_teams

import com.google.gson.annotations.SerializedName

data class Teams(
    @SerializedName("TeamItem")
    val teamItem: List<FootballTeam>? = null,
)
