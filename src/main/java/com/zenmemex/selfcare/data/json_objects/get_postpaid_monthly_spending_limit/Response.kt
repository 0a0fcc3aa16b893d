/*
 * Carries the limit as a non-null Int, read from the key spelled SpendingLImit.
 */
package com.zenmemex.selfcare.data.json_objects.get_postpaid_monthly_spending_limit

import com.google.gson.annotations.SerializedName

data class Response(
    @SerializedName("SpendingLImit")
    val spendingLimit: Int
)
