/*
 * Sits under Body and wraps GetUserAlertsResult; every level is nullable, so reads need safe
 * calls.
 */
package com.zenmemex.selfcare.data.json_objects.get_user_alerts

import com.google.gson.annotations.SerializedName

data class GetUserAlertsResponse(
	@SerializedName("GetUserAlertsResult")
	val getUserAlertsResult: GetUserAlertsResult? = null
)
