/*
 * Mobile number read as an Int, plus a type string; each stays null when its key is missing.
 */
package com.zenmemex.selfcare.data.json_objects.validate_mobile

import com.google.gson.annotations.SerializedName

data class Data(

	@SerializedName("MobileNo")
	val mobileNo: Int? = null,

	@SerializedName("MobileType")
	val mobileType: String? = null
)
