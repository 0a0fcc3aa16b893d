/*
 * Holds the limit items read from the GprsLimitItem key; null if absent.
 */
package com.zenmemex.selfcare.data.json_objects.red_family_owner

import com.google.gson.annotations.SerializedName

data class GprsLimitOptionsList(
    @SerializedName("GprsLimitItem")
    val gprsLimitItem: List<GprsLimitItem>? = null
)
