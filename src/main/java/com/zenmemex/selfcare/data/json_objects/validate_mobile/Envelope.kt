/*
 * Envelope layer of the validate-mobile reply, wrapping the Body one level down.
 */
package com.zenmemex.selfcare.data.json_objects.validate_mobile

import com.google.gson.annotations.SerializedName

data class Envelope(

	@SerializedName("Body")
	val body: Body? = null
)
