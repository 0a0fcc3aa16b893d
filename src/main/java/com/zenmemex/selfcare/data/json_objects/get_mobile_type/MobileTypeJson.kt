/*
 * Gson root for the reply, nested as Envelope, Body, Response, Result, then Status and Data.
 */
package com.zenmemex.selfcare.data.json_objects.get_mobile_type

import com.google.gson.annotations.SerializedName

data class MobileTypeJson(
    @SerializedName("Envelope")
    val envelope: Envelope? = null
)
