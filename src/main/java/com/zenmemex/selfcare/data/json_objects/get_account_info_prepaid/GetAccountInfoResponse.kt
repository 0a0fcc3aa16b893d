/*
 * Maps the "GetAccountInfoResult" object, so callers must null-check it before reading status or
 * data.
 */
package com.zenmemex.selfcare.data.json_objects.get_account_info_prepaid

import com.google.gson.annotations.SerializedName

data class GetAccountInfoResponse(
    @SerializedName("GetAccountInfoResult")
    val getAccountInfoResult: GetAccountInfoResult? = null
)
