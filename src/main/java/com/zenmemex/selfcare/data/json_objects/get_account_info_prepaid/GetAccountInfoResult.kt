/*
 * Pairs the "Status" object with the "Data" payload. Either one is null when its key is missing.
 */
package com.zenmemex.selfcare.data.json_objects.get_account_info_prepaid

import com.google.gson.annotations.SerializedName

data class GetAccountInfoResult(
    @SerializedName("Status")
    val status: Status? = null,
    @SerializedName("Data")
    val data: Data? = null
)
