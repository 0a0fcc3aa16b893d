/*
 * Root of the parsed member-info JSON; Gson maps the top-level "Envelope" key onto this class.
 */
package com.zenmemex.selfcare.data.json_objects.get_member_info

import com.google.gson.annotations.SerializedName

data class MemberInfoJson(
    @SerializedName("Envelope")
    val envelope: Envelope? = null
)
