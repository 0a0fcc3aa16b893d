/*
 * Holds the plan payload that Gson fills by mapping each capitalized JSON key onto a nullable
 * field, so any key missing from the JSON leaves its field null.
 */
package com.zenmemex.selfcare.data.json_objects.red_family_owner

import com.google.gson.annotations.SerializedName

/**
 * Every field needs a null check before use; the allowance is a whole Int while used data is a
 * fractional Double.
 */
data class Data(
    @SerializedName("PlanAllowedDataGB")
    val planAllowedDataGB: Int? = null,
    @SerializedName("PlanTotalUsedData")
    val planTotalUsedData: Double? = null,
    @SerializedName("HasAddonGprs")
    val hasAddonGprs: Boolean? = null,
    @SerializedName("IsAddAddonAllowed")
    val isAddAddonAllowed: Boolean? = null,
    @SerializedName("AddAddonValue")
    val addAddonValue: Int? = null,
    @SerializedName("BasicGprsUsage")
    val basicGprsUsage: BasicGprsUsage? = null,
    @SerializedName("AddonGprsUsage")
    val addonGprsUsage: AddonGprsUsage? = null,
    @SerializedName("Owner")
    val owner: Owner? = null,
    @SerializedName("Members")
    val members: Members? = null,
    @SerializedName("GprsLimitOptionsList")
    val gprsLimitOptionsList: GprsLimitOptionsList? = null
)
