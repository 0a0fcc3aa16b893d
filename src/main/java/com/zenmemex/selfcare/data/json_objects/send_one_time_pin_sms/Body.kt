/*
 * Gson model for a Body object, whose only field is read from the key "SendOneTimePinSmsResponse"
 * and stays null when that key is missing.
 */
package com.zenmemex.selfcare.data.json_objects.send_one_time_pin_sms

import com.google.gson.annotations.SerializedName

data class Body(
    @SerializedName("SendOneTimePinSmsResponse")
    val sendOneTimePinSmsResponse: SendOneTimePinSmsResponse? = null
)
