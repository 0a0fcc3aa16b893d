/*
 * Wraps the add-dependent "Response" object that carries the result code.
 */
package com.zenmemex.selfcare.data.json_objects.add_dependent

import com.google.gson.annotations.SerializedName

data class DependentAddResponse(
    @SerializedName("Response")
    val response: Response
)
