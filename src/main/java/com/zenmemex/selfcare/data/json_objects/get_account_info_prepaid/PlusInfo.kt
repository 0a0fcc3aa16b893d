/*
 * Holds a "DedicatedAccount" array with the same key and element type as FreebiesInfo. It is null
 * when the array is absent.
 */
package com.zenmemex.selfcare.data.json_objects.get_account_info_prepaid

import com.google.gson.annotations.SerializedName

data class PlusInfo(
    @SerializedName("DedicatedAccount")
    val dedicatedAccount: List<DedicatedAccount>? = null
)
