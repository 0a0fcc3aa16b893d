/*
 * The Envelope's single "Body" key leads to the ChangeActiveMobileResponse object.
 */
package com.zenmemex.selfcare.data.json_objects.change_active_mobile

import com.google.gson.annotations.SerializedName

data class Envelope (
    @SerializedName("Body")
    val body: Body
)
