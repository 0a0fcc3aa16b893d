/*
 * The default service mobile, with its number, username and status string, each null when its key
 * is absent.
 */
package com.zenmemex.selfcare.data.json_objects.get_member_info

import com.google.gson.annotations.SerializedName

data class ServiceMobileDefault(
    @SerializedName("MobileNo")
    val mobileNo: Int? = null,
    @SerializedName("Username")
    val username: String? = null,
    @SerializedName("Status")
    val status: String? = null
)
