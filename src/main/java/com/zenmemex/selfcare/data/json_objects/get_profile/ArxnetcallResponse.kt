/*
 * Holds the reply's "message" object, the innermost link under Body.
 */
package com.zenmemex.selfcare.data.json_objects.get_profile

import com.google.gson.annotations.SerializedName

data class ArxnetcallResponse (
    @SerializedName("message")
    val message:Message? = null
)
