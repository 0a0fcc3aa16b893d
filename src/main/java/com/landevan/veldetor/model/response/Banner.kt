/*
 * Gson model of one banner in a campaign; its JSON lists become BannerImage and BannerButton
 * objects.
 */
package com.landevan.veldetor.model.response

import com.google.gson.annotations.SerializedName

data class Banner(
    @SerializedName("id") val id: Int,
    @SerializedName("campaign_id") val campaignId: Int,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,

    @SerializedName("images") val images: List<BannerImage>,

    @SerializedName("buttons") val buttons: List<BannerButton>

)
