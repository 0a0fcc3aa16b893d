/*
 * Body level of the prepaid response, carrying the GetAccountInfoResponse object.
 */
package com.zenmemex.selfcare.data.json_objects.get_account_info_prepaid

import com.google.gson.annotations.SerializedName

data class Body(
    @SerializedName("GetAccountInfoResponse")
    val getAccountInfoResponse: GetAccountInfoResponse? = null,
)
