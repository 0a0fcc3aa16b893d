/*
 * Gson model of a user validation reply body carrying an access token, its lifetime and an error
 * code.
 */
package com.zenmemex.selfcare.data.json_objects.validate_user

import com.google.gson.annotations.SerializedName

data class Body(
    @SerializedName("expires_in")
    val expiresIn: Int,
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("errorCode")
    val errorCode: Int
)
