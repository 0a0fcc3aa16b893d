/*
 * Root object: Code sits under envelope, body, setPostpaidMonthlySpendingLimitResponse and
 * response, each of them nullable.
 */
package com.zenmemex.selfcare.data.json_objects.set_postpaid_monthly_spending_limit

import com.google.gson.annotations.SerializedName

data class SetLimitJson(
    @SerializedName("Envelope")
    val envelope: Envelope? = null
)
