/*
 * Gson fills the previous month's charges and start and end dates; the dates stay unparsed
 * strings.
 */
package com.zenmemex.selfcare.data.json_objects.get_account_info_postpaid

import com.google.gson.annotations.SerializedName

data class PreviousMonth(
    @SerializedName("Charges")
    val charges: Double? = null,
    @SerializedName("StartDate")
    val startDate: String? = null,
    @SerializedName("EndDate")
    val endDate: String? = null,
)
