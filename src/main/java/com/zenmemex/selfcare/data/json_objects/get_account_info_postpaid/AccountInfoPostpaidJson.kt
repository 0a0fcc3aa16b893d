package com.zenmemex.selfcare.data.json_objects.get_account_info_postpaid

import com.google.gson.annotations.SerializedName

/**
 * Account Info Postpaid JSON data model class.
 *
 */
data class AccountInfoPostpaidJson (
    @SerializedName("Envelope")
    val envelope : Envelope? = null
)
