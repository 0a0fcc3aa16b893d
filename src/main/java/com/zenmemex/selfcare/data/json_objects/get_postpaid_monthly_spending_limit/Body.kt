/*
 * Maps the spending-limit Body to its GetPostpaidMonthlySpendingLimitResponse child, null when
 * absent.
 */
package com.zenmemex.selfcare.data.json_objects.get_postpaid_monthly_spending_limit

import com.google.gson.annotations.SerializedName

data class Body(
    @SerializedName("GetPostpaidMonthlySpendingLimitResponse")
    val getPostpaidMonthlySpendingLimitResponse: GetPostpaidMonthlySpendingLimitResponse? = null
)
