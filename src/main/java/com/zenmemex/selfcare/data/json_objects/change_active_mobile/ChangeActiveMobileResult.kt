/*
 * Final result that pairs a "Status" object with an integer "Data" value returned alongside it.
 */
package com.zenmemex.selfcare.data.json_objects.change_active_mobile

import com.google.gson.annotations.SerializedName

data class ChangeActiveMobileResult (
    @SerializedName("Status")
    val status: Status,
    @SerializedName("Data")
    val data: Int
)
