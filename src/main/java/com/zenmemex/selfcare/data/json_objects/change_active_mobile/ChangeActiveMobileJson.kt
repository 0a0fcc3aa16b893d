/*
 * Gson root model whose top-level "Envelope" key starts the change-active-mobile chain.
 */
package com.zenmemex.selfcare.data.json_objects.change_active_mobile

import com.google.gson.annotations.SerializedName

data class ChangeActiveMobileJson (
    @SerializedName("Envelope")
    val envelope: Envelope
)
