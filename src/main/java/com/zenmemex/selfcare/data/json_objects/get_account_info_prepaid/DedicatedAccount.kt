/*
 * Holds one balance entry that Gson fills from capitalised JSON keys. Every property is nullable
 * and defaults to null, so a key missing from the response leaves that property null.
 */
package com.zenmemex.selfcare.data.json_objects.get_account_info_prepaid

import com.google.gson.annotations.SerializedName

data class DedicatedAccount(
    @SerializedName("ID")
    val id: Int? = null,
    @SerializedName("ActiveBalance")
    val activeBalance: Double? = null,
    @SerializedName("ExpiryDate")
    val expiryDate: String? = null,
    @SerializedName("DescriptionLine1")
    val descriptionLine1: String? = null,
    @SerializedName("UnitType")
    val unitType: String? = null
)
