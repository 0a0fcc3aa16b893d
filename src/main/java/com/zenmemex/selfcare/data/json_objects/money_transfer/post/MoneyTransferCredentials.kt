/*
 * Gson writes mobileNumber as "ToMobileNo" and amountId as "Ammount_id", so the annotation
 * strings, not the property names, set the JSON keys.
 */
package com.zenmemex.selfcare.data.json_objects.money_transfer.post

import com.google.gson.annotations.SerializedName

data class MoneyTransferCredentials(
        @SerializedName("ToMobileNo")
        val mobileNumber: String,
        @SerializedName("Ammount_id")
        val amountId: String
)
