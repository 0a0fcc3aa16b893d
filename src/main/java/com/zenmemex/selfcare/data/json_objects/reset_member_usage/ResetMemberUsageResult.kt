/*
 * Fifth level, wrapping the Status object found under "ResetMemberUsageResult".
 */
package com.zenmemex.selfcare.data.json_objects.reset_member_usage

import com.google.gson.annotations.SerializedName

data class ResetMemberUsageResult(

	@field: SerializedName("Status")
	val status: Status? = null
)
