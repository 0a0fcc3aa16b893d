/*
 * Reads the result's "Code" integer and "Message" string; both default to null.
 */
package com.zenmemex.selfcare.data.json_objects.get_football_countries

import com.google.gson.annotations.SerializedName

data class Status(
    @SerializedName("Code")
    val code: Int? = null,
    @SerializedName("Message")
    val message: String? = null,
)
