/*
 * Top-level banner response: the list of areas, each holding its banners.
 */
package com.landevan.veldetor.model.response

import com.google.gson.annotations.SerializedName

data class GetBannerResponse(
    @SerializedName("areas") val areas: List<Area>
)
