/*
 * Username and password pair that Gson writes as "Username" and "Password" inside
 * ValidateCredentials.
 */
package com.zenmemex.selfcare.data.json_objects.validate_user.post

import com.google.gson.annotations.SerializedName

data class ValidateUser(
    @SerializedName("Username")
    val username: String,
    @SerializedName("Password")
    val password: String
)
