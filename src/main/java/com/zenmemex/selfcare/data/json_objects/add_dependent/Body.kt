/*
 * Gson matches the JSON key "DepententADDResponse" verbatim to fill this add-dependent body.
 */
package com.zenmemex.selfcare.data.json_objects.add_dependent

import com.google.gson.annotations.SerializedName

data class Body(
    @SerializedName("DepententADDResponse")
    val dependentAddResponse: DependentAddResponse
)
