/*
 * Holds a date range, a mobile number and a payment method id for Gson to serialize, each field
 * written under its capitalized JSON key.
 */
package com.zenmemex.selfcare.data.json_objects.top_up_summary.post

import com.google.gson.annotations.SerializedName

data class GaltaRexCredentials(
    @SerializedName("FromDate")
    val fromDate: String,
    @SerializedName("ToDate")
    val toDate: String,
    @SerializedName("MobileNo")
    val mobileNumber: String,
    @SerializedName("PaymentMethodId")
    val paymentMethodId: String,
)
