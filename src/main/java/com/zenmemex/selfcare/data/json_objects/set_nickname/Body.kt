/*
 * Holds the body's SetNicknameResponse key as Gson reads it; absent stays null.
 */
package com.zenmemex.selfcare.data.json_objects.set_nickname

import com.google.gson.annotations.SerializedName

data class Body(
    @SerializedName("SetNicknameResponse")
    val setNicknameResponse: SetNicknameResponse? = null
)
