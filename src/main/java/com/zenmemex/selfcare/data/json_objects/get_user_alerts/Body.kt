/*
 * Second level of the alerts reply: Envelope holds Body, which holds GetUserAlertsResponse.
 */
package com.zenmemex.selfcare.data.json_objects.get_user_alerts

import com.google.gson.annotations.SerializedName

data class Body(
	@SerializedName("GetUserAlertsResponse")
	val getUserAlertsResponse: GetUserAlertsResponse? = null
)
