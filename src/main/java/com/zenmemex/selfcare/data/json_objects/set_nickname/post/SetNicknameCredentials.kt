/*
 * Holds a mobile number and nickname that Gson writes under the MemberMobileNo and Nickname keys.
 */
package com.zenmemex.selfcare.data.json_objects.set_nickname.post

import com.google.gson.annotations.SerializedName

data class SetNicknameCredentials(
    @SerializedName("MemberMobileNo")
    val memberMobileNo: String,
    @SerializedName("Nickname")
    val nickname: String
)
