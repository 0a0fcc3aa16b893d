/*
 * Maps the "ChangeActiveMobileResponse" object found under the Envelope's "Body" key.
 */
package com.zenmemex.selfcare.data.json_objects.change_active_mobile

import com.google.gson.annotations.SerializedName

data class Body (
    @SerializedName("ChangeActiveMobileResponse")
    val changeActiveMobileResponse: ChangeActiveMobileResponse
)
