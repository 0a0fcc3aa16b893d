/*
 * Innermost node of the static-info reply: a Status and a Data payload kept as a raw String.
 */
package com.zenmemex.selfcare.data.json_objects.get_static_info

import com.google.gson.annotations.SerializedName

data class GetStaticInfoResult(
    @SerializedName("Status")
    val status: Status? = null,
    @SerializedName("Data")
    val data: String? = null
)
