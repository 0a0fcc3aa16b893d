/*
 * Status leaf for change-active-mobile that holds the integer "Code" and string "Message" fields.
 */
package com.zenmemex.selfcare.data.json_objects.change_active_mobile

import com.google.gson.annotations.SerializedName

data class Status (
    @SerializedName("Code")
    val code: Int,
    @SerializedName("Message")
    val message: String
)
