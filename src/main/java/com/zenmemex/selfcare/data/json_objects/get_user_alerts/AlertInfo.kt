/*
 * One alert as Gson reads it from the AlertInfo array, with every field nullable.
 */
package com.zenmemex.selfcare.data.json_objects.get_user_alerts

import com.google.gson.annotations.SerializedName

data class AlertInfo(
	@SerializedName("SN")
	val sn: Int? = null,
	@SerializedName("ServiceID")
	val serviceID: Int? = null,
	@SerializedName("Parameter1")
	val parameter1: String? = null,
	@SerializedName("Parameter2")
	val parameter2: Any? = null,
	@SerializedName("Parameter3")
	val parameter3: Any? = null,
	@SerializedName("Description")
	val description: String? = null,
	@SerializedName("Type")
	val type: Any? = null
)
