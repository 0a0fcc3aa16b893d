/*
 * Holds the plan group as text; Type is Any?, so Gson fills it with whatever JSON value arrives.
 */
package com.zenmemex.selfcare.data.json_objects.get_account_info_postpaid

import com.google.gson.annotations.SerializedName

data class Plan(
    @SerializedName("Group")
    val group: String? = null,
    @SerializedName("Type")
    val type: Any? = null
)
