/*
 * Carries the Status object under key "Status"; null when missing.
 */
package com.zenmemex.selfcare.data.json_objects.send_one_time_pin_sms

import com.google.gson.annotations.SerializedName

data class SendOneTimePinSmsResult(
    @SerializedName("Status")
    val status: Status? = null
)
