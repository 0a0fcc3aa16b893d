/*
 * Declares usage-percentage and German-style number-formatting operations.
 */
package com.zenmemex.selfcare.behaviors.calculate

interface CalculateBehavior {
    fun calculatePercentage(used: Int, total: Int): Int
    fun formatNumber(number: Double): String
}
