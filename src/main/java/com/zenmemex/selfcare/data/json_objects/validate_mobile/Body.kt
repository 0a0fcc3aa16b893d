/*
 * Body layer of the validate-mobile reply, holding ValidateMobileResponse, which is null when its
 * key is absent.
 */
package com.zenmemex.selfcare.data.json_objects.validate_mobile

import com.google.gson.annotations.SerializedName

data class Body(

	@SerializedName("ValidateMobileResponse")
	val validateMobileResponse: ValidateMobileResponse? = null
)
