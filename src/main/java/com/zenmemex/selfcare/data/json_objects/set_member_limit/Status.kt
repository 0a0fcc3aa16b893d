/*
 * Final level of the chain: a numeric Code and text Message, each null when absent.
 */
package com.zenmemex.selfcare.data.json_objects.set_member_limit

import com.google.gson.annotations.SerializedName

data class Status(
    @SerializedName("Code")
    val code: Int? = null,
    @SerializedName("Message")
    val message: String? = null
)
