/*
 * Innermost level: a numeric Code and a text Message, each null when missing from the JSON.
 */
package com.zenmemex.selfcare.data.json_objects.reset_member_usage

import com.google.gson.annotations.SerializedName

data class Status(

	@field: SerializedName("Code")
	val code: Int? = null,

	@field: SerializedName("Message")
	val message: String? = null
)
