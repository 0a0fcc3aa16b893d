/*
 * One entry of the Others list: a product type, a name and a charge amount, each nullable.
 */
package com.zenmemex.selfcare.data.json_objects.get_account_info_postpaid

import com.google.gson.annotations.SerializedName

data class OtherProductItem(
    @SerializedName("ProductType")
    val productType: String? = null,
    @SerializedName("Name")
    val name: String? = null,
    @SerializedName("ChargeAmount")
    val chargeAmount: Double? = null
)
