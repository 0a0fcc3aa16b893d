/*
 * Pairs the call's Status code and message with its member Data, and either of them may be null.
 */
package com.zenmemex.selfcare.data.json_objects.get_member_info

import com.google.gson.annotations.SerializedName

data class GetMemberInfoResult(
    @SerializedName("Status")
    val status: Status? = null,
    @SerializedName("Data")
    val data: Data? = null
)
