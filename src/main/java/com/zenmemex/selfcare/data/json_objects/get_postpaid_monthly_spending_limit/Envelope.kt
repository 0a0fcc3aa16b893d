/*
 * Wraps the Body element of the spending-limit reply, null when missing.
 */
package com.zenmemex.selfcare.data.json_objects.get_postpaid_monthly_spending_limit

import com.google.gson.annotations.SerializedName

data class Envelope(
    @SerializedName("Body")
    val body: Body? = null
)
