/*
 * Wraps the AlertInfo array; a reply without that key leaves alertInfo null.
 */
package com.zenmemex.selfcare.data.json_objects.get_user_alerts

import com.google.gson.annotations.SerializedName

data class Data(
	@SerializedName("AlertInfo")
	val alertInfo: List<AlertInfo>? = null
)
