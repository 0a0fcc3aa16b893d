/*
 * Gson model for one area code and the banners placed in it.
 */
package com.landevan.veldetor.model.response

import com.google.gson.annotations.SerializedName

data class Area(
    @SerializedName("area_code") val areaCode: String,
    @SerializedName("banners") val banners: List<Banner>
)
