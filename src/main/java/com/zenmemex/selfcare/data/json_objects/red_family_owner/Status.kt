/*
 * Pairs a numeric code with a message, each left null when the JSON omits it.
 */
package com.zenmemex.selfcare.data.json_objects.red_family_owner

import com.google.gson.annotations.SerializedName

data class Status(
    @SerializedName("Code")
    val code: Int? = null,
    @SerializedName("Message")
    val message: String? = null
)
