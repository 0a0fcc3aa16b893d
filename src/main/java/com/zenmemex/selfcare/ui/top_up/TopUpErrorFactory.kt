/*
 * Maps a refill error text to one of three string resources by case-insensitive substring checks.
 */
package com.zenmemex.selfcare.ui.top_up

import android.support.annotation.StringRes

import com.zenmemex.selfcare.R

/**
 * Turns the error text of a refill reply (its errmsg) into the message shown to the user: an
 * unknown voucher, a voucher already used, or the general refill error.
 */
class TopUpErrorFactory {

    @StringRes
    fun createErrorMessageId(errorMessage: String): Int {
        val message = errorMessage.lowercase()
        // Checks run in order, so "Invalid, already used" gives code_used because "used" is tested
        // first. No match gives error_refill.
        return when {
            "used" in message -> R.string.code_used
            "invalid" in message || "not found" in message -> R.string.invalid_voucher_code
            else -> R.string.error_refill
        }
    }
}
