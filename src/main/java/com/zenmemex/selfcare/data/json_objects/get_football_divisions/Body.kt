/*
 * Holds the envelope body; Gson leaves the response null if its key is missing.
 */
package com.zenmemex.selfcare.data.json_objects.get_football_divisions

import com.google.gson.annotations.SerializedName

data class Body(
    @SerializedName("GetFootballDivisionsResponse")
    val getFootballDivisionsResponse: GetFootballDivisionsResponse? = null,
)
