/*
 * Holds the JSON array under key OtherProductItem as a nullable list of items.
 */
package com.zenmemex.selfcare.data.json_objects.get_account_info_postpaid

import com.google.gson.annotations.SerializedName

data class Others(
    @SerializedName("OtherProductItem")
    val otherProductItemList: List<OtherProductItem>? = null
)
