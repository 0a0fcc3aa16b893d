/*
 * Holds the list Gson reads from the UsageInfoItem key, null when absent.
 */
package com.zenmemex.selfcare.data.json_objects.get_usage_info

import com.google.gson.annotations.SerializedName

data class UsageItems(
	@SerializedName("UsageInfoItem")
	val usageInfoItemList: List<UsageInfoItem>? = null
)
