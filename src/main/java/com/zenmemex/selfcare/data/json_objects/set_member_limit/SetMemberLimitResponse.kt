/*
 * Holds SetMemberLimitResult from the response, one level above the Status that callers read.
 */
package com.zenmemex.selfcare.data.json_objects.set_member_limit

import com.google.gson.annotations.SerializedName

data class SetMemberLimitResponse(
    @SerializedName("SetMemberLimitResult")
    val setMemberLimitResult: SetMemberLimitResult? = null
)
