/*
 * Wraps the GetAccountInfoResult key; the property stays null when that key is absent.
 */
package com.zenmemex.selfcare.data.json_objects.get_account_info_postpaid

import com.google.gson.annotations.SerializedName

data class GetAccountInfoResponse(
    @SerializedName("GetAccountInfoResult")
    val getAccountInfoResult: GetAccountInfoResult? = null
)
