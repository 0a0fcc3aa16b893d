/*
 * Wraps ChangeActiveMobile so Gson nests it under a ChangeActiveMobile JSON key.
 */
package com.zenmemex.selfcare.data.json_objects.change_active_mobile.post

import com.google.gson.annotations.SerializedName

data class ChangeMobileCredentials(
    @SerializedName("ChangeActiveMobile")
    val changeActiveMobile: ChangeActiveMobile
)
