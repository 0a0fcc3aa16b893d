/*
 * Gson fills this layer from the "GetStaticInfoResponse" key; an absent key stays null.
 */
package com.zenmemex.selfcare.data.json_objects.get_static_info

import com.google.gson.annotations.SerializedName

data class Body(
    @SerializedName("GetStaticInfoResponse")
    val getStaticInfoResponse: GetStaticInfoResponse? = null
)
