/*
 * Response status code and message; each field stays null when its key is absent.
 */
package com.zenmemex.selfcare.data.json_objects.get_account_info_postpaid

import com.google.gson.annotations.SerializedName

data class Status(
    @SerializedName("Code")
    val code: Int? = null,
    @SerializedName("Message")
    val message: String? = null,
)
