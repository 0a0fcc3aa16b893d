/*
 * Same fields and JSON keys as AddonGprsUsage, kept as a separate type for the basic usage record;
 * any missing key leaves its field null.
 */
package com.zenmemex.selfcare.data.json_objects.red_family_owner

import com.google.gson.annotations.SerializedName

data class BasicGprsUsage(
        @SerializedName("Name")
        val name: String? = null,
        @SerializedName("AllowedData")
        val allowedData: Int? = null,
        @SerializedName("UsedData")
        val usedData: kotlin.Double? = null,
        @SerializedName("UnitOfMeasure")
        val unitOfMeasure: String? = null,
        @SerializedName("AsOfDate")
        val asOfDate: String? = null
)
