/*
 * Pairs an optional numeric code with a message; each stays null when its key is missing.
 */
package com.zenmemex.selfcare.data.json_objects.validate_mobile

import com.google.gson.annotations.SerializedName

data class Status(

	@SerializedName("Code")
	val code: Int? = null,

	@SerializedName("Message")
	val message: String? = null
)
