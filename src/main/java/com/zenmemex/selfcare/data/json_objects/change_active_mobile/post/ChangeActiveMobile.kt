/*
 * Gson model carrying one mobile UID under the JSON key MobileUID.
 */
package com.zenmemex.selfcare.data.json_objects.change_active_mobile.post

import com.google.gson.annotations.SerializedName

data class ChangeActiveMobile(
    @SerializedName("MobileUID")
    val mobileUID: String
)
