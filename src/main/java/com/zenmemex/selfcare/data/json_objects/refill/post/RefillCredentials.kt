/*
 * Wraps one Topup under the JSON key "topup" for Gson.
 */
package com.zenmemex.selfcare.data.json_objects.refill.post

import com.google.gson.annotations.SerializedName

data class RefillCredentials(
	@field: SerializedName("topup")
	val topup: Topup
)
