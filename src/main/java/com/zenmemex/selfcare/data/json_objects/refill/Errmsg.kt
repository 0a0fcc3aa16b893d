package com.zenmemex.selfcare.data.json_objects.refill

import com.google.gson.annotations.SerializedName

data class Errmsg(
    @SerializedName("@type")
    val type: String? = null,
    @SerializedName("$")
    val `$`: String? = null
)
