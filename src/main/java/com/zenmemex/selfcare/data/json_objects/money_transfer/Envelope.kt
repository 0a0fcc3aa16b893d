/*
 * Gson model for the "Envelope" key under MoneyTransferJson; each level of the chain is nullable,
 * so callers null-check at every step.
 */
package com.zenmemex.selfcare.data.json_objects.money_transfer

import com.google.gson.annotations.SerializedName

data class Envelope(
        @SerializedName("Body")
        val body: Body? = null
)
