/*
 * Gson maps the JSON Body object here, and its SetPostpaidMonthlySpendingLimitResponse child is
 * null when missing.
 */
package com.zenmemex.selfcare.data.json_objects.set_postpaid_monthly_spending_limit

import com.google.gson.annotations.SerializedName

data class Body(
    @SerializedName("SetPostpaidMonthlySpendingLimitResponse")
    val setPostpaidMonthlySpendingLimitResponse: SetPostpaidMonthlySpendingLimitResponse? = null
)
