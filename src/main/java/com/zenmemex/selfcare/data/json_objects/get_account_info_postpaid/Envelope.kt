/*
 * Outermost Gson model; its only field holds the JSON Body object.
 */
package com.zenmemex.selfcare.data.json_objects.get_account_info_postpaid

import com.google.gson.annotations.SerializedName

data class Envelope(
    @SerializedName("Body")
    val body: Body? = null
)
