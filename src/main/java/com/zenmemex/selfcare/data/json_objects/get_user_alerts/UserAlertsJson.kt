/*
 * Gson root for the user alerts JSON; a missing "Envelope" key leaves envelope null.
 */
package com.zenmemex.selfcare.data.json_objects.get_user_alerts

import com.google.gson.annotations.SerializedName

data class UserAlertsJson(
        @SerializedName("Envelope")
        val envelope: Envelope? = null
)
