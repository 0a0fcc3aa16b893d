/*
 * Envelope layer of the update-dependent reply, wrapping the Body one level down.
 */
package com.zenmemex.selfcare.data.json_objects.update_dependent

import com.google.gson.annotations.SerializedName

data class Envelope(

	@SerializedName("Body")
	val body: Body? = null
)
