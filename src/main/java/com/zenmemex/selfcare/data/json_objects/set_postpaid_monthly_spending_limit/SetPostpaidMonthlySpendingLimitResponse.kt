/*
 * Links Body to the Response that holds Code, and response is null when that key is missing.
 */
package com.zenmemex.selfcare.data.json_objects.set_postpaid_monthly_spending_limit

import com.google.gson.annotations.SerializedName

data class SetPostpaidMonthlySpendingLimitResponse(
    @SerializedName("Response")
    val response: Response? = null
)
