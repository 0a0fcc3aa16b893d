/*
 * Second nesting level: holds Body under "Body", which defaults to null.
 */
package com.zenmemex.selfcare.data.json_objects.reset_member_usage

import com.google.gson.annotations.SerializedName

data class Envelope(

	@field: SerializedName("Body")
	val body: Body? = null
)
