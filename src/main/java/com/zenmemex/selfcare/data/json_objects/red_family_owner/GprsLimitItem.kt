/*
 * Describes one selectable data limit as read by Gson: a numeric code, an amount and its unit.
 */
package com.zenmemex.selfcare.data.json_objects.red_family_owner

import com.google.gson.annotations.SerializedName

data class GprsLimitItem(
    @SerializedName("Code")
    val code: Int? = null,
    @SerializedName("Value")
    val value: Int? = null,
    @SerializedName("Unit")
    val unit: String? = null
) {
    /**
     * Builds the display label, so value 5 with unit GB gives "5 GB", and a missing field prints
     * as "null".
     */
    override fun toString(): String {
        return "$value $unit"
    }
}
