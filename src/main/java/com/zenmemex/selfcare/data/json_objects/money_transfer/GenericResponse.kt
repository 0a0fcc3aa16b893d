/*
 * Gson model for the "GenericResponse" key; it wraps Response, the last link, which carries the
 * numeric "Code".
 */
package com.zenmemex.selfcare.data.json_objects.money_transfer

import com.google.gson.annotations.SerializedName

data class GenericResponse(
        @SerializedName("Response")
        val response: Response? = null
)
