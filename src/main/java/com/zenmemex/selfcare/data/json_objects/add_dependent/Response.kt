/*
 * Add-dependent result holding only the integer "Code" from the JSON reply.
 */
package com.zenmemex.selfcare.data.json_objects.add_dependent

import com.google.gson.annotations.SerializedName

data class Response(
    @SerializedName("Code")
    val code: Int
)
