/*
 * Carries the Status object that ends the set-nickname chain of nullable wrappers.
 */
package com.zenmemex.selfcare.data.json_objects.set_nickname

import com.google.gson.annotations.SerializedName

data class SetNicknameResult(
    @SerializedName("Status")
    val status: Status? = null
)
