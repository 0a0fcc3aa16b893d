/*
 * Same fields and JSON keys as Parameter1 and Parameter2: a name, a description and Values, each
 * null when its key is absent.
 */
package com.zenmemex.selfcare.data.json_objects.get_mobile_services

import com.google.gson.annotations.SerializedName

data class Parameter3 (
    @SerializedName("Name")
    val name: String? = null,

    @SerializedName("Description")
    val description: String? = null,

    @SerializedName("Values")
    val values: Values? = null
)
