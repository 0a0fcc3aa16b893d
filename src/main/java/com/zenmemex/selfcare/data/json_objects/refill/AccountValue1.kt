package com.zenmemex.selfcare.data.json_objects.refill

import com.google.gson.annotations.SerializedName

data class AccountValue1(
    @field:SerializedName("\$")
    val `$`: Int? = null
)
