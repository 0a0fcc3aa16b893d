/*
 * Holds the Body read from key "Body"; null when absent.
 */
package com.zenmemex.selfcare.data.json_objects.send_one_time_pin_sms

import com.google.gson.annotations.SerializedName

data class Envelope(
    @SerializedName("Body")
    val body: Body? = null
)
