/*
 * Carries a numeric code and a message read from the JSON "Code" and "Message" keys.
 */
package com.zenmemex.selfcare.data.json_objects.get_mobile_services

import com.google.gson.annotations.SerializedName

data class Status (

    @SerializedName("Code")
    val code : Int? = null,

    @SerializedName("Message")
    val message : String? = null
)
