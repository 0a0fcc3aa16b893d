/*
 * Wraps the result object read from the GetRedFamilyOwnerPlanResult key, which stays null when
 * that key is absent.
 */
package com.zenmemex.selfcare.data.json_objects.red_family_owner

import com.google.gson.annotations.SerializedName

data class GetRedFamilyOwnerPlanResponse(
    @SerializedName("GetRedFamilyOwnerPlanResult")
    val getRedFamilyOwnerPlanResult: GetRedFamilyOwnerPlanResult? = null
)
