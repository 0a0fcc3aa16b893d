/*
 * Computes a rounded usage percentage and formats numbers to two decimals with a comma separator.
 */
package com.zenmemex.selfcare.behaviors.calculate

import java.util.Locale
import kotlin.math.roundToInt

class Calculator : CalculateBehavior {
    override fun calculatePercentage(used: Int, total: Int): Int {
        val percentage = used.toFloat() / total.toFloat() * 100
        // For example, 30 of 120 gives 25, and 0 of 0 gives NaN, which returns 0.
        return if (percentage.isNaN()) 0 else percentage.roundToInt()
    }

    /**
     * The German locale uses a comma, so 3.14159 becomes "3,14".
     */
    override fun formatNumber(number: Double): String = String.format(Locale.GERMAN, "%.2f", number)
}
