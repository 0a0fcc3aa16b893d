/*
 * Gson model of a banner button. It also holds area code, campaign and banner ids that have no
 * SerializedName and start as empty or 0.
 */
package com.landevan.veldetor.model.response

import com.google.gson.annotations.SerializedName

data class BannerButton(
    @SerializedName("title") val title: String,

    @SerializedName("url") val url: String?,

    @SerializedName("type") val type: Int,

    @SerializedName("action_type") val actionType: Int
) {
    var areaCode: String? = ""
    var campaignId: Int? = 0
    var bannerId: Int? = 0

    /**
     * Turns the button into string values under snake_case keys, with numbers as text: type 2
     * becomes "2", and a null campaignId gives "null".
     */
    fun getData(): HashMap<String, String?> {
        return hashMapOf(
            "title" to title,
            "url" to url,
            "type" to type.toString(),
            "campaign_id" to campaignId.toString(),
            "banner_id" to bannerId.toString(),
            "area_code" to areaCode,
            "action_type" to actionType.toString()
        )
    }
}
