/*
 * One "rewardList" entry: English name, received and expiry dates as unparsed strings, and a
 * numeric code, every field nullable.
 */
package com.zenmemex.selfcare.data.json_objects.get_profile

import com.google.gson.annotations.SerializedName

data class RewardList(
    @SerializedName("exp_date")
    val expDate:String? = null,
    @SerializedName("reward_name_en")
    val rewardNameEn:String? = null,
    @SerializedName("date_received")
    val dateReceived:String? = null,
    @SerializedName("code")
    val code:Int? = null
)
