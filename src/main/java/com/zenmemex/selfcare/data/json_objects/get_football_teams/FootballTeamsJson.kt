/*
 * Root Gson model; parsing descends from it through Envelope, Body, response and result.
 */
package com.zenmemex.selfcare.data.json_objects.get_football_teams

import com.google.gson.annotations.SerializedName

data class FootballTeamsJson(
    @SerializedName("Envelope")
    val envelope: Envelope? = null,
)
