/*
 * Passes the nested Response object through; response stays null if the key is missing.
 */
package com.zenmemex.selfcare.data.json_objects.get_postpaid_monthly_spending_limit

import com.google.gson.annotations.SerializedName

data class GetPostpaidMonthlySpendingLimitResponse(
    @SerializedName("Response")
    val response: Response? = null
)
