/*
 * Body for the red family owner plan JSON, distinct from the money_transfer Body by package; it
 * holds the nullable "GetRedFamilyOwnerPlanResponse" object.
 */
package com.zenmemex.selfcare.data.json_objects.red_family_owner

import com.google.gson.annotations.SerializedName

data class Body(
        @SerializedName("GetRedFamilyOwnerPlanResponse")
        val getRedFamilyOwnerPlanResponse: GetRedFamilyOwnerPlanResponse? = null
)
