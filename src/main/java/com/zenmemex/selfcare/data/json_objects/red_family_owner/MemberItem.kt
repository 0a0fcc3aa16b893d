/*
 * One family member's record as Gson reads it: mobile number, name, voice, SMS and data usage, and
 * two permission flags.
 */
package com.zenmemex.selfcare.data.json_objects.red_family_owner

import com.google.gson.annotations.SerializedName

/**
 * Absent keys stay null; mobileNo is an Int, so a number outside Int range fails to parse.
 */
data class MemberItem(
    @SerializedName("MobileNo")
    val mobileNo: Int? = null,
    @SerializedName("VoiceUsage")
    val voiceUsage: VoiceUsage? = null,
    @SerializedName("SmsUsage")
    val smsUsage: SmsUsage? = null,
    @SerializedName("GprsUsage")
    val gprsUsage: GprsUsage_? = null,
    @SerializedName("IsChangeLimitAllowed")
    val changeLimitAllowed: Boolean? = null,
    @SerializedName("IsRenewDataAllowed")
    val renewDataAllowed: Boolean? = null,
    @SerializedName("Name")
    val name: String? = null
)
