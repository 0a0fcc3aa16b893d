/*
 * One "pendingActions" entry: a numeric code plus date and expiry kept as unparsed strings.
 */
package com.zenmemex.selfcare.data.json_objects.get_profile

import com.google.gson.annotations.SerializedName

data class PendingAction(
    @SerializedName("code")
    val code:Int? = null,
    @SerializedName("date")
    val date:String? = null,
    @SerializedName("exp_date")
    val expDate:String? = null,
)
