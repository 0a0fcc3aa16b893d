/*
 * Holds one pending entry: a required integer code plus optional date and expiry date strings.
 */
package com.zenmemex.selfcare.data.objects.get_profile

data class PendingItem(
    val code: Int,
    val date: String? = null,
    val expiryDate: String? = null,
)
