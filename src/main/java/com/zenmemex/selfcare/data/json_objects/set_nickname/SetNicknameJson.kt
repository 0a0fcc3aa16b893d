/*
 * Top-level Gson target for this reply, read from its Envelope key downward.
 */
package com.zenmemex.selfcare.data.json_objects.set_nickname

import com.google.gson.annotations.SerializedName

data class SetNicknameJson(
    @SerializedName("Envelope")
    val envelope: Envelope? = null
)
