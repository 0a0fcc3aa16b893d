/*
 * Second level of the refill reply, held by Envelope.
 */
package com.zenmemex.selfcare.data.json_objects.refill

import com.google.gson.annotations.SerializedName

data class Body(
    @field:SerializedName("PrepaidcallResponse")
    val prepaidcallResponse: PrepaidcallResponse? = null
)
