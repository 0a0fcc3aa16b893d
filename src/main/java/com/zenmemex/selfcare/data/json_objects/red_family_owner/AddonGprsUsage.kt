/*
 * Gson model for one add-on data usage record; each field defaults to null, so absent keys stay
 * null, and UsedData parses as a Double while AllowedData parses as an Int.
 */
package com.zenmemex.selfcare.data.json_objects.red_family_owner

import com.google.gson.annotations.SerializedName

data class AddonGprsUsage(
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
