/*
 * Second layer of the static-info JSON tree, holding the "Body" object.
 */
package com.zenmemex.selfcare.data.json_objects.get_static_info

import com.google.gson.annotations.SerializedName

data class Envelope(
    @SerializedName("Body")
    val body: Body? = null
)
