/*
 * Pairs the JSON Status object with its Data payload; either may be null on its own.
 */
package com.zenmemex.selfcare.data.json_objects.get_account_info_postpaid

import com.google.gson.annotations.SerializedName

data class GetAccountInfoResult(
    @SerializedName("Status")
    val status: Status? = null,
    @SerializedName("Data")
    val `data`: Data? = null
)
