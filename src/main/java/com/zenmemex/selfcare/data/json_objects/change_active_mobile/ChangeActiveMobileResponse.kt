/*
 * Carries "ChangeActiveMobileResult", reached through Envelope, then Body, then this response
 * object.
 */
package com.zenmemex.selfcare.data.json_objects.change_active_mobile

import com.google.gson.annotations.SerializedName

data class ChangeActiveMobileResponse (
    @SerializedName("ChangeActiveMobileResult")
    val changeActiveMobileResult: ChangeActiveMobileResult
)
