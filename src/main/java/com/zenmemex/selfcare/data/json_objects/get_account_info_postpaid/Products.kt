/*
 * Wraps the ProductItem array; both the list and any element in it may be null.
 */
package com.zenmemex.selfcare.data.json_objects.get_account_info_postpaid

import com.google.gson.annotations.SerializedName

data class Products(
    @SerializedName("ProductItem")
    val productItemList: List<ProductItem?>? = null,
)
