/*
 * Maps the envelope Body to its single GetMobileTypeResponse child, null when missing.
 */
package com.zenmemex.selfcare.data.json_objects.get_mobile_type

import com.google.gson.annotations.SerializedName

data class Body(
    @SerializedName("GetMobileTypeResponse")
    val getMobileTypeResponse: GetMobileTypeResponse? = null
)
