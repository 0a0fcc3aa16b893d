/*
 * Carries the prepaid subscriber's plan, balance and status values together with four nested info
 * sections; dates stay strings and any absent key leaves null.
 */
package com.zenmemex.selfcare.data.json_objects.get_account_info_prepaid

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson uses, keeping
 * omitted keys at null.
 */
data class Data(
    @SerializedName("Plan")
    val plan: String? = null,
    @SerializedName("MobileNo")
    val mobileNo: Int? = null,
    @SerializedName("Status")
    val status: String? = null,
    @SerializedName("AccountBalance")
    val accountBalance: Double? = null,
    @SerializedName("SupervisionPeriodExpiryDate")
    val supervisionPeriodExpiryDate: String? = null,
    @SerializedName("ServiceClassDescription")
    val serviceClassDescription: String? = null,
    @SerializedName("RewardsInfo")
    val rewardsInfo: RewardsInfo? = null,
    @SerializedName("FreebiesInfo")
    val freebiesInfo: FreebiesInfo? = null,
    @SerializedName("PlusInfo")
    val plusInfo: PlusInfo? = null,
    @SerializedName("MobileInternetInfo")
    val mobileInternetInfo: MobileInternetInfo? = null,
)
