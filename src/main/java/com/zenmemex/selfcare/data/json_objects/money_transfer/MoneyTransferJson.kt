/*
 * Gson root of the money transfer JSON; reading the result means walking envelope, body,
 * genericResponse, response, then code.
 */
package com.zenmemex.selfcare.data.json_objects.money_transfer

import com.google.gson.annotations.SerializedName

data class MoneyTransferJson(
        @SerializedName("Envelope")
        val envelope: Envelope? = null
)
