/*
 * Wraps the "DivisionItem" array, which is null rather than empty when the key is absent.
 */
package com.zenmemex.selfcare.data.json_objects.get_football_divisions

import com.google.gson.annotations.SerializedName

data class Divisions(
    @SerializedName("DivisionItem")
    val divisionItem: List<FootballDivision>? = null
)
