/*
 * Code and Message pair inside DectivateServiceResult, read by Gson as Int and String.
 */
package com.zenmemex.selfcare.data.json_objects.deactivate_service

import com.google.gson.annotations.SerializedName

data class Status(
    @SerializedName("Code")
    val code: Int,
    @SerializedName("Message")
    val message: String
)
