/*
 * One division entry, read from the "Name" key of each DivisionItem element.
 */
package com.zenmemex.selfcare.data.json_objects.get_football_divisions

import com.google.gson.annotations.SerializedName

data class FootballDivision(
    @SerializedName("Name")
    val name: String
)
