/*
 * Holds the Code and Message read from the Status key; each stays null when absent.
 */
package com.zenmemex.selfcare.data.json_objects.get_user_alerts

import com.google.gson.annotations.SerializedName

data class Status(
	@SerializedName("Code")
	val code: Int? = null,
	@SerializedName("Message")
	val message: String? = null
)
