/*
 * Only carries GetMobileTypeResult one level down from Body to the result.
 */
package com.zenmemex.selfcare.data.json_objects.get_mobile_type

import com.google.gson.annotations.SerializedName

data class GetMobileTypeResponse(
    @SerializedName("GetMobileTypeResult")
    val getMobileTypeResult: GetMobileTypeResult? = null
)
