/*
 * Layer under the root; Gson maps the JSON key Body here.
 */
package com.zenmemex.selfcare.data.json_objects.deactivate_service

import com.google.gson.annotations.SerializedName

data class Envelope(
    @SerializedName("Body")
    val body: Body
)
