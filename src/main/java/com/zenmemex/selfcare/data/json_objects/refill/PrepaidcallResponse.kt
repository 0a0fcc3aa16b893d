/*
 * Wraps a second object under the same PrepaidcallResponse key, which yields PrepaidcallResponse_.
 */
package com.zenmemex.selfcare.data.json_objects.refill

import com.google.gson.annotations.SerializedName

data class PrepaidcallResponse(
    @field:SerializedName("PrepaidcallResponse")
    val prepaidcallResponse: PrepaidcallResponse_? = null
)
