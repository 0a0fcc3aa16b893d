/*
 * Gson fills this reward, nested in RedeemCodeJson, from its snake_case JSON keys.
 */
package com.zenmemex.selfcare.data.json_objects.redeem_code

import com.google.gson.annotations.SerializedName

data class Reward(
    @SerializedName("name_en")
    val nameEn: String? = null,
    @SerializedName("points_value")
    val pointsValue: Int? = null
)
