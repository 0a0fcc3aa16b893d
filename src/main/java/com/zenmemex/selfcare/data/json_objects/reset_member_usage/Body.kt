/*
 * Third nesting level, holding ResetMemberUsageResponse under "Body", which stays null if absent.
 */
package com.zenmemex.selfcare.data.json_objects.reset_member_usage

import com.google.gson.annotations.SerializedName

data class Body(

	@field: SerializedName("ResetMemberUsageResponse")
	val resetMemberUsageResponse: ResetMemberUsageResponse? = null
)
