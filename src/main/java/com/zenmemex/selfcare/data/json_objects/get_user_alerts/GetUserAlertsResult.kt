/*
 * Puts the reply's Status next to its Data, so the code and alert list sit together.
 */
package com.zenmemex.selfcare.data.json_objects.get_user_alerts

import com.google.gson.annotations.SerializedName

data class GetUserAlertsResult(
	@SerializedName("Status")
	val status: Status? = null,
	@SerializedName("Data")
	val data: Data? = null
)
