/*
 * Holds one data-usage entry for a member, filled by Gson from the annotated JSON keys; an absent
 * key leaves its field null.
 */
package com.zenmemex.selfcare.data.json_objects.red_family_owner

import com.google.gson.annotations.SerializedName

/**
 * allowedData and usedDataPercentage are Int while usedData is Double, so Gson rejects a
 * fractional value in either Int field.
 */
data class GprsUsage_(
    @SerializedName("Name")
    val name: String? = null,
    @SerializedName("AllowedData")
    val allowedData: Int? = null,
    @SerializedName("UsedData")
    val usedData: Double? = null,
    @SerializedName("UnitOfMeasure")
    val unitOfMeasure: String? = null,
    @SerializedName("AsOfDate")
    val asOfDate: String? = null,
    @SerializedName("UsedDataPercentage")
    val usedDataPercentage: Int? = null
)
