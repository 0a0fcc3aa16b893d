/*
 * Wraps the SendOneTimePinSmsResult read from key "SendOneTimePinSmsResult", one level above
 * Status in the chain.
 */
package com.zenmemex.selfcare.data.json_objects.send_one_time_pin_sms

import com.google.gson.annotations.SerializedName

data class SendOneTimePinSmsResponse(
    @SerializedName("SendOneTimePinSmsResult")
    val sendOneTimePinSmsResult: SendOneTimePinSmsResult? = null
)
