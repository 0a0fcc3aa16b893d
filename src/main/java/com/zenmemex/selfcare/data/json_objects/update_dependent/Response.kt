/*
 * Innermost node of the update-dependent reply, carrying the numeric result code.
 */
package com.zenmemex.selfcare.data.json_objects.update_dependent

import com.google.gson.annotations.SerializedName

data class Response(

	@SerializedName("Code")
	val code: Int
)
