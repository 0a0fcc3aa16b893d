/*
 * Innermost model: the numeric "Code" and the text "Message", both nullable, so callers must check
 * each before use.
 */
package com.zenmemex.selfcare.data.json_objects.send_one_time_pin_sms

import com.google.gson.annotations.SerializedName

data class Status(
    @SerializedName("Code")
    val code: Int? = null,
    @SerializedName("Message")
    val message: String? = null
)
