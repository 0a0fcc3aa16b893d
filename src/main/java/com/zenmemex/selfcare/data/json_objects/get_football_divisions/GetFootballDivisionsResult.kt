/*
 * Carries the reply's Status alongside its Data payload; either may be null if absent.
 */
package com.zenmemex.selfcare.data.json_objects.get_football_divisions

import com.google.gson.annotations.SerializedName

data class GetFootballDivisionsResult(
    @SerializedName("Status")
    val status: Status? = null,
    @SerializedName("Data")
    val data: Data? = null,
)
