/*
 * Root of the validate-mobile reply; callers go down through Envelope and Body to reach
 * ValidateMobileResponse.
 */
package com.zenmemex.selfcare.data.json_objects.validate_mobile

import com.google.gson.annotations.SerializedName

data class ValidateMobileJson(
	@SerializedName("Envelope")
	val envelope: Envelope? = null
)
