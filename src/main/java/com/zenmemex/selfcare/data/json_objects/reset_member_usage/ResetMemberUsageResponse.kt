/*
 * Fourth level, found under "ResetMemberUsageResponse". Every default is null, so callers
 * null-check each step.
 */
package com.zenmemex.selfcare.data.json_objects.reset_member_usage

import com.google.gson.annotations.SerializedName

data class ResetMemberUsageResponse(

	@field: SerializedName("ResetMemberUsageResult")
	val resetMemberUsageResult: ResetMemberUsageResult? = null
)
