/*
 * Generic envelope wrapping a payload of type T with a code, a description, a success flag and an
 * optional numeric fail_reason.
 */
package com.landevan.veldetor.model.response

import com.google.gson.annotations.SerializedName

internal data class VeldetorResponse<T>(
    @SerializedName("data") val data: T,

    @SerializedName("code") val code: Int,

    @SerializedName("description") val description: String,

    @SerializedName("success") val success: Boolean,

    @SerializedName("fail_reason") val reason: Int?
) {
    /**
     * FORBIDDEN and UNAUTHORIZED are HTTP status numbers, while the JWT values are the small
     * numbers 0 to 2.
     */
    companion object {
        const val FORBIDDEN = 403
        const val UNAUTHORIZED = 401
        const val JWT_MALFORMED = 0
        const val JWT_EXPIRED = 1
        const val JWT_INVALID = 2
    }
}
