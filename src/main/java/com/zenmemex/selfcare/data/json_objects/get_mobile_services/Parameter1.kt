/*
 * Gson model of one named parameter with a description and its Values; each field stays null when
 * its JSON key is missing.
 */
package com.zenmemex.selfcare.data.json_objects.get_mobile_services

import com.google.gson.annotations.SerializedName

data class Parameter1 (
    @SerializedName("Name")
    val name: String? = null,

    @SerializedName("Description")
    val description: String? = null,

    @SerializedName("Values")
    val values: Values? = null
)
