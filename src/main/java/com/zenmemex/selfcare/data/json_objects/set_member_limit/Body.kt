/*
 * Holds the body's SetMemberLimitResponse key as Gson reads it; absent stays null.
 */
package com.zenmemex.selfcare.data.json_objects.set_member_limit

import com.google.gson.annotations.SerializedName

data class Body(
    @SerializedName("SetMemberLimitResponse")
    val setMemberLimitResponse: SetMemberLimitResponse? = null
)
