/*
 * Status of an activate-service call, with an integer "Code" and a text "Message" read by Gson.
 */
package com.zenmemex.selfcare.data.json_objects.activate_service

import com.google.gson.annotations.SerializedName

data class Status(
    @SerializedName("Code")
    val code: Int,
    @SerializedName("Message")
    val message: String
)
