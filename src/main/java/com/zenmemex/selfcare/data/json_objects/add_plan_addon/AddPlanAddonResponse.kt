/*
 * Holds the "AddPlanAddonResult" object, which Body reaches under its "AddPlanAddonResponse" key.
 */
package com.zenmemex.selfcare.data.json_objects.add_plan_addon

import com.google.gson.annotations.SerializedName

data class AddPlanAddonResponse (
    @SerializedName("AddPlanAddonResult")
    val addPlanAddonResult: AddPlanAddonResult
)
