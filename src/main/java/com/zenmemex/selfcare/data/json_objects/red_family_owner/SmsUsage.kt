/*
 * Holds SMS usage for an owner or member; unlike GprsUsage_ it has no allowance or percentage,
 * only what was used.
 */
package com.zenmemex.selfcare.data.json_objects.red_family_owner

import com.google.gson.annotations.SerializedName

data class SmsUsage(
    @SerializedName("Name")
    val name: String? = null,
    @SerializedName("UsedData")
    val usedData: Double? = null,
    @SerializedName("UnitOfMeasure")
    val unitOfMeasure: String? = null,
    @SerializedName("AsOfDate")
    val asOfDate: String? = null
)
