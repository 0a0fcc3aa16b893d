package com.zenmemex.selfcare.data.json_objects.refill

import com.google.gson.annotations.SerializedName

data class RefillAmount1(
    @SerializedName("\$")
    val `$`: Int? = null
)
