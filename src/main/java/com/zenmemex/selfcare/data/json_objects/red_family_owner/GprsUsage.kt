/*
 * Records one data usage reading: its name, the amount used, that amount's unit, and an as-of date
 * kept as unparsed text.
 */
package com.zenmemex.selfcare.data.json_objects.red_family_owner

import com.google.gson.annotations.SerializedName

data class GprsUsage(
    @SerializedName("Name")
    val name: String? = null,
    @SerializedName("UsedData")
    val usedData: Double? = null,
    @SerializedName("UnitOfMeasure")
    val unitOfMeasure: String? = null,
    @SerializedName("AsOfDate")
    val asOfDate: String? = null
)
