/*
 * Holds the "GetMemberInfoResult" element, which carries the call's status and member data.
 */
package com.zenmemex.selfcare.data.json_objects.get_member_info

import com.google.gson.annotations.SerializedName

data class GetMemberInfoResponse(
    @SerializedName("GetMemberInfoResult")
    val getMemberInfoResult: GetMemberInfoResult? = null
)
