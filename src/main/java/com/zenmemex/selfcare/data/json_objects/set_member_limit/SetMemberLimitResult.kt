/*
 * Carries the Status object that ends the set-member-limit chain of nullable wrappers.
 */
package com.zenmemex.selfcare.data.json_objects.set_member_limit

import com.google.gson.annotations.SerializedName

data class SetMemberLimitResult(
    @SerializedName("Status")
    val status: Status?  = null
)
