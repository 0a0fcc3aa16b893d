package com.zenmemex.selfcare.data.json_objects.get_account_info_postpaid

import com.google.gson.annotations.SerializedName

/**
 * Account Info Postpaid JSON data model class.
 *
 */
data class CurrentMonth (
    @SerializedName("Charges") val charges : Double? = null,
    @SerializedName("StartDate") val startDate : String? = null,
    @SerializedName("EndDate") val endDate : String? = null
)
