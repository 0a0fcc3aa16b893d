/*
 * Reads the "DedicatedAccount" array into a list. A missing array leaves null, not an empty list.
 */
package com.zenmemex.selfcare.data.json_objects.get_account_info_prepaid

import com.google.gson.annotations.SerializedName

data class FreebiesInfo(
    @SerializedName("DedicatedAccount")
    val dedicatedAccount: List<DedicatedAccount>? = null
)
