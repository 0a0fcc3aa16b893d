/*
 * Holds the Body object, and body is null when that key is absent.
 */
package com.zenmemex.selfcare.data.json_objects.set_postpaid_monthly_spending_limit

import com.google.gson.annotations.SerializedName

data class Envelope(
    @SerializedName("Body")
    val body: Body? = null
)
