/*
 * Wraps the "Status" object, the last link of the add-plan-addon response chain.
 */
package com.zenmemex.selfcare.data.json_objects.add_plan_addon

import com.google.gson.annotations.SerializedName

data class AddPlanAddonResult (
    @SerializedName("Status")
    val status: Status
)
