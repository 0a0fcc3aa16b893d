/*
 * Outermost object for the alerts reply; alerts are reached through body downward.
 */
package com.zenmemex.selfcare.data.json_objects.get_user_alerts

import com.google.gson.annotations.SerializedName

data class Envelope(
	@SerializedName("Body")
	val body: Body? = null
)
