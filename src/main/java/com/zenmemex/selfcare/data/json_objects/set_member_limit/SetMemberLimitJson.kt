/*
 * Top-level Gson target for this reply, read from its Envelope key downward.
 */
package com.zenmemex.selfcare.data.json_objects.set_member_limit

import com.google.gson.annotations.SerializedName

data class SetMemberLimitJson(
    @SerializedName("Envelope")
    val envelope: Envelope? = null
)
