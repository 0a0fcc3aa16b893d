/*
 * Wraps the result object; read it as envelope, body, response, then result.
 */
package com.zenmemex.selfcare.data.json_objects.get_static_info

import com.google.gson.annotations.SerializedName

data class GetStaticInfoResponse(
    @SerializedName("GetStaticInfoResult")
    val getStaticInfoResult: GetStaticInfoResult? = null
)
