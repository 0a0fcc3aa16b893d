/*
 * Holds the "Envelope" key, which chains through Body, response and result down to Status.
 */
package com.zenmemex.selfcare.data.json_objects.send_one_time_pin_sms

import com.google.gson.annotations.SerializedName

data class StatusCode(
    @SerializedName("Envelope")
    val envelope: Envelope? = null
)
