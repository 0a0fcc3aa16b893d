package com.zenmemex.selfcare.data.json_objects.refill

import com.google.gson.annotations.SerializedName

data class ResponseCode(

	@field: SerializedName("@type")
	val type: String? = null,

	@field: SerializedName("$")
	val `$`: Int? = null
)
