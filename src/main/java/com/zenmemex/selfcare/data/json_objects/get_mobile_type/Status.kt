/*
 * Status block of the result; Code and Message stay null when the reply omits them.
 */
package com.zenmemex.selfcare.data.json_objects.get_mobile_type

import com.google.gson.annotations.SerializedName

data class Status(
    @SerializedName("Code")
    val code: Int? = null,
    @SerializedName("Message")
    val message: String? = null
)
