/*
 * Holds a mobile number and voucher under the JSON keys "Mobileno" and "Voucher".
 */
package com.zenmemex.selfcare.data.json_objects.refill.post

import com.google.gson.annotations.SerializedName

data class Topup(
	@field: SerializedName("Mobileno")
	val mobileno: String,

	@field: SerializedName("Voucher")
	val voucher: String
)
