/*
 * Holds ValidateMobileResult under its JSON key, and stays null when the reply leaves that key
 * out.
 */
package com.zenmemex.selfcare.data.json_objects.validate_mobile

import com.google.gson.annotations.SerializedName

data class ValidateMobileResponse(

	@SerializedName("ValidateMobileResult")
	val validateMobileResult: ValidateMobileResult? = null

)
