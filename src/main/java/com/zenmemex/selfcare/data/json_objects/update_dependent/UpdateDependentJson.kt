/*
 * Root of the update-dependent reply: Envelope, then Body, then DependentUpdateResponse, then
 * Response, which holds code.
 */
package com.zenmemex.selfcare.data.json_objects.update_dependent

import com.google.gson.annotations.SerializedName

data class UpdateDependentJson(

	@SerializedName("Envelope")
	val envelope: Envelope? = null
)
