/*
 * Gson model of one banner image: the asset_id key maps to id, and the image has its own area
 * code.
 */
package com.landevan.veldetor.model.response

import com.google.gson.annotations.SerializedName

data class BannerImage(
    @SerializedName("asset_id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("url") val url: String,
    @SerializedName("area_code") val areaCode: String
)
