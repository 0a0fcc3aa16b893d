/*
 * Root for parsing: Envelope, Body, Response, Result, then Data leads to the divisions.
 */
package com.zenmemex.selfcare.data.json_objects.get_football_divisions

import com.google.gson.annotations.SerializedName

data class FootballDivisionsJson(
    @SerializedName("Envelope")
    val envelope: Envelope? = null
)
