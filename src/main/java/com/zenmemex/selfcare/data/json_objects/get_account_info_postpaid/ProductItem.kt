/*
 * One product entry; Gson reads its untyped Value as a Double for a number or a map for an object.
 */
package com.zenmemex.selfcare.data.json_objects.get_account_info_postpaid

import com.google.gson.annotations.SerializedName

data class ProductItem(
    @SerializedName("ProductType")
    val productType: String? = null,
    @SerializedName("Value")
    val value: Any? = null,
    @SerializedName("Name")
    val name: String? = null,
)
