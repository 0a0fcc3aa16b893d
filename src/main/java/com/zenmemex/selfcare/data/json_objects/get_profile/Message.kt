package com.zenmemex.selfcare.data.json_objects.get_profile

import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName("@type")
    val type:String? = null,
    @SerializedName("$")
    val `$`:String? = null
)
