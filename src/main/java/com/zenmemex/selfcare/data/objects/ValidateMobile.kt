/*
 * Pairs a required integer mobile number with an optional zalvoZa string that defaults to null.
 */
package com.zenmemex.selfcare.data.objects

data class ValidateMobile(
    val zalvoZa: String? = null,
    val mobileNumber: Int
)
