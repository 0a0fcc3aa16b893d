/*
 * Holds SetNicknameResult from the response, one level above the Status that callers read.
 */
package com.zenmemex.selfcare.data.json_objects.set_nickname

import com.google.gson.annotations.SerializedName

data class SetNicknameResponse(
    @SerializedName("SetNicknameResult")
    val setNicknameResult: SetNicknameResult? = null
)
