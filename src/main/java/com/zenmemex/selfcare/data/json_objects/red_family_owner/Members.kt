/*
 * Wraps the MemberItem JSON array; the list is null, not empty, when the key is absent.
 */
package com.zenmemex.selfcare.data.json_objects.red_family_owner

import com.google.gson.annotations.SerializedName

data class Members(
    @SerializedName("MemberItem")
    val memberItem: List<MemberItem>? = null
)
