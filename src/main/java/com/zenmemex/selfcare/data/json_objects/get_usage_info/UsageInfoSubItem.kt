/*
 * Gson model for one usage entry: each JSON key such as TotalData or UnitOfMeasure fills the
 * matching field, and absent keys leave null.
 */
package com.zenmemex.selfcare.data.json_objects.get_usage_info

import com.google.gson.annotations.SerializedName

data class UsageInfoSubItem(
	@SerializedName("Type")
	val type: String? = null,
	@SerializedName("Name")
	val name: String? = null,
	@SerializedName("TotalData")
	val totalData: Int? = null,
	@SerializedName("UsedData")
	val usedData: Int? = null,
	@SerializedName("UnitOfMeasure")
	val unitOfMeasure: String? = null,
	@SerializedName("AsOfDate")
	val asOfDate: String? = null
)
