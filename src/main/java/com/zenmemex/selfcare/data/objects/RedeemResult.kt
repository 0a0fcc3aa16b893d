/*
 * Holds a redeem outcome: an optional reward name plus invalid-code and used-code flags.
 */
package com.zenmemex.selfcare.data.objects

data class RedeemResult(
    val rewardName: String? = null,
    val isInvalidCode: Boolean = false,
    val isCodeUsed: Boolean = false
)
