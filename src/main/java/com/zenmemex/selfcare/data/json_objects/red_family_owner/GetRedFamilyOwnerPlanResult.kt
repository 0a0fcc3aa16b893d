/*
 * Pairs a Status with the Data payload; each stays null if missing.
 */
package com.zenmemex.selfcare.data.json_objects.red_family_owner

import com.google.gson.annotations.SerializedName

data class GetRedFamilyOwnerPlanResult(
    @SerializedName("Status")
    val status: Status? = null,
    @SerializedName("Data")
    val data: Data? = null
)
