/*
 * Request payload for credential validation, nesting ValidateUser under the key "ValidateUser".
 */
package com.zenmemex.selfcare.data.json_objects.validate_user.post

import com.google.gson.annotations.SerializedName

data class ValidateCredentials(
    @SerializedName("ValidateUser")
    val validateUser: ValidateUser
)
