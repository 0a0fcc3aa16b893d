/*
 * Gson model for the money transfer JSON's "Body" key, the middle link in MoneyTransferJson →
 * Envelope → Body → GenericResponse → Response.
 */
package com.zenmemex.selfcare.data.json_objects.money_transfer

import com.google.gson.annotations.SerializedName

data class Body(
        @SerializedName("GenericResponse")
        val genericResponse: GenericResponse? = null
)
