/*
 * Carries a result's "Code" and "Message" pair. A missing code stays null rather than zero.
 */
package com.zenmemex.selfcare.data.json_objects.get_account_info_prepaid

import com.google.gson.annotations.SerializedName

data class Status(
    @SerializedName("Code")
    val code: Int? = null,
    @SerializedName("Message")
    val message: String? = null
)
