/*
 * Status block of the reply: numeric "Code" and text "Message", both null when missing.
 */
package com.zenmemex.selfcare.data.json_objects.get_football_divisions

import com.google.gson.annotations.SerializedName

data class Status(
    @SerializedName("Code")
    val code: Int? = null,
    @SerializedName("Message")
    val message: String? = null,
)
