/*
 * Gson model of one team entry, read from its "Name" key.
 */
package com.zenmemex.selfcare.data.json_objects.get_football_teams

import com.google.gson.annotations.SerializedName

data class FootballTeam(
    @SerializedName("Name")
    val name: String,
)
