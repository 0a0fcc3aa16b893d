/*
 * Holds a charge amount, zero by default, plus optional date strings.
 */
package com.zenmemex.selfcare.data.objects.account

data class CurrentMonth (
    val charges: Double = 0.0,
    val startDate: String? = null,
    val endDate: String? = null
)
