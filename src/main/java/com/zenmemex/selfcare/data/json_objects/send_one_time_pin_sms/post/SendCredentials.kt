/*
 * Two non-null strings that Gson names "MobileNo" and lowercase "lang" when it maps this class to
 * JSON.
 */
package com.zenmemex.selfcare.data.json_objects.send_one_time_pin_sms.post

import com.google.gson.annotations.SerializedName

data class SendCredentials(
    @SerializedName("MobileNo")
    val mobileNo: String,
    @SerializedName("lang")
    val lang: String
)
