/*
 * Maps the "Body" contents, the "AddPlanAddonResponse" object nested inside Envelope.
 */
package com.zenmemex.selfcare.data.json_objects.add_plan_addon

import com.google.gson.annotations.SerializedName

data class Body (
    @SerializedName("AddPlanAddonResponse")
    val addPlanAddonResponse: AddPlanAddonResponse
)
