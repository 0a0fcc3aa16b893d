/*
 * Wraps the Response object, which is left null when the reply has no "Response" key.
 */
package com.zenmemex.selfcare.data.json_objects.update_dependent

import com.google.gson.annotations.SerializedName

data class DependentUpdateResponse(

	@SerializedName("Response")
	val response: Response? = null
)
