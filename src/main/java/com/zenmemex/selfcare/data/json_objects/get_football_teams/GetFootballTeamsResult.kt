/*
 * Gson model of the result: a "Status" code and message beside the "Data" payload.
 */
package com.zenmemex.selfcare.data.json_objects.get_football_teams

import com.google.gson.annotations.SerializedName

data class GetFootballTeamsResult(
    @SerializedName("Status")
    val status: Status? = null,
    @SerializedName("Data")
    val data: Data? = null,
)
