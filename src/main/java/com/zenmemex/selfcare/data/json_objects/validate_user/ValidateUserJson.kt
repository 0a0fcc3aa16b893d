/*
 * Wraps the Body object that Gson reads from the JSON key "Body".
 */
package com.zenmemex.selfcare.data.json_objects.validate_user

import com.google.gson.annotations.SerializedName

data class ValidateUserJson(
    @SerializedName("Body")
    val body: Body
)
