/*
 * Holds the owner's usage record, with MemberItem's fields minus the permission flags; its
 * gprsUsage is typed GprsUsage, not GprsUsage_.
 */
package com.zenmemex.selfcare.data.json_objects.red_family_owner

import com.google.gson.annotations.SerializedName

data class Owner(
    @SerializedName("MobileNo")
    val mobileNo: Int? = null,
    @SerializedName("VoiceUsage")
    val voiceUsage: VoiceUsage? = null,
    @SerializedName("SmsUsage")
    val smsUsage: SmsUsage? = null,
    @SerializedName("GprsUsage")
    val gprsUsage: GprsUsage? = null,
    @SerializedName("Name")
    val name: String? = null
)
