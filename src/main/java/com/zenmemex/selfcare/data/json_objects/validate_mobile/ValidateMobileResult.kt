/*
 * Gson model of a mobile validation reply holding an optional Status and Data.
 */
package com.zenmemex.selfcare.data.json_objects.validate_mobile

import com.google.gson.annotations.SerializedName

data class ValidateMobileResult(
    @SerializedName("Status")
    val status: Status? = null,
    @SerializedName("Data")
    val data: Data? = null
)
