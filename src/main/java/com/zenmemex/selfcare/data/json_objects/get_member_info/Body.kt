/*
 * Wraps the SOAP-style Body object, which holds the "GetMemberInfoResponse" element or null.
 */
package com.zenmemex.selfcare.data.json_objects.get_member_info

import com.google.gson.annotations.SerializedName

data class Body(
    @SerializedName("GetMemberInfoResponse")
    val getMemberInfoResponse: GetMemberInfoResponse? = null
)
