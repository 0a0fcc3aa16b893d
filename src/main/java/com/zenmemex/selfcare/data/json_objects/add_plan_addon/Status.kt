/*
 * Leaf of the chain that reads the numeric "Code" and text "Message" from the "Status" object.
 */
package com.zenmemex.selfcare.data.json_objects.add_plan_addon

import com.google.gson.annotations.SerializedName

data class Status (
    @SerializedName("Code")
    val code: Int,
    @SerializedName("Message")
    val message: String
)
