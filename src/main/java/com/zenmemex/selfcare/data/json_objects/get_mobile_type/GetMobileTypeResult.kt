/*
 * Result payload: a Status block beside Data, which Gson reads as a plain string.
 */
package com.zenmemex.selfcare.data.json_objects.get_mobile_type

import com.google.gson.annotations.SerializedName

data class GetMobileTypeResult(
    @SerializedName("Status")
    val status: Status? = null,
    @SerializedName("Data")
    val data: String? = null
)
