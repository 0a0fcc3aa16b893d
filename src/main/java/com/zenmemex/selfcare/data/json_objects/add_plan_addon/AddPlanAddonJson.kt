/*
 * Gson root model that maps the top-level "Envelope" key to Envelope, starting the add-plan-addon
 * chain.
 */
package com.zenmemex.selfcare.data.json_objects.add_plan_addon

import com.google.gson.annotations.SerializedName

data class AddPlanAddonJson (
    @SerializedName("Envelope")
    val envelope: Envelope
)
