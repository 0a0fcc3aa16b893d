/*
 * Uses the same five JSON keys and types as DedicatedAccount but is a separate type, so the two
 * are not interchangeable. Any absent key leaves its property null.
 */
package com.zenmemex.selfcare.data.json_objects.get_account_info_prepaid

import com.google.gson.annotations.SerializedName

data class MobileInternetInfo(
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
