/*
 * Has the same shape as PlusInfo and FreebiesInfo: an optional DedicatedAccount list read from the
 * "DedicatedAccount" key.
 */
package com.zenmemex.selfcare.data.json_objects.get_account_info_prepaid

import com.google.gson.annotations.SerializedName

data class RewardsInfo(
    @SerializedName("DedicatedAccount")
    val dedicatedAccount: List<DedicatedAccount>? = null
)
