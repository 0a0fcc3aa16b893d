/*
 * Gson reads a redeem-code reply into status fields and an optional nested Reward.
 */
package com.zenmemex.selfcare.data.json_objects.redeem_code

import com.google.gson.annotations.SerializedName

/**
 * A missing key leaves its field null.
 */
data class RedeemCodeJson(
    @field:SerializedName("responseStatusDesc")
    val responseStatusDesc: String? = null,
    @field:SerializedName("responseStatus")
    val responseStatus: Int? = null,
    @field:SerializedName("reward")
    val reward: Reward? = null
)
