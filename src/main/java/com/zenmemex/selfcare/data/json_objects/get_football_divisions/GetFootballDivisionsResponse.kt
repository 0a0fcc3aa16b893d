/*
 * Sits under Body and wraps the result that carries the status and the division data.
 */
package com.zenmemex.selfcare.data.json_objects.get_football_divisions

import com.google.gson.annotations.SerializedName

data class GetFootballDivisionsResponse(
    @SerializedName("GetFootballDivisionsResult")
    val getFootballDivisionsResult: GetFootballDivisionsResult? = null
)
