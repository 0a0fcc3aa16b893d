/*
 * Outermost object. Reach Status through envelope, body, response, then result.
 */
package com.zenmemex.selfcare.data.json_objects.reset_member_usage

import com.google.gson.annotations.SerializedName

data class ResetMemberUsageJson(

	@field: SerializedName("Envelope")
	val envelope: Envelope? = null
)
