/*
 * Middle link whose "Body" key leads from the root down toward AddPlanAddonResponse.
 */
package com.zenmemex.selfcare.data.json_objects.add_plan_addon

import com.google.gson.annotations.SerializedName

data class Envelope (
    @SerializedName("Body")
    val body: Body
)
