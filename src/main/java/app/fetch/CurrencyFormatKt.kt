/*
 * Formats doubles as euro amounts, using a comma for decimals and a dot for grouping; the JvmName
 * annotations set the names Java callers see.
 */
@file:JvmName("CurrencyFormatKt")

package app.fetch

import java.text.DecimalFormat
import kotlin.math.abs

fun Double.formatNumber(): String {
    val format = DecimalFormat()
    val dfs = format.decimalFormatSymbols
    dfs.setDecimalSeparator(',')
    dfs.setGroupingSeparator('.')
    format.decimalFormatSymbols = dfs
    format.isDecimalSeparatorAlwaysShown = false
    format.minimumFractionDigits = 2
    format.maximumFractionDigits = 2
    // Always two decimals and no sign: -3.5 gives "3,50".
    return format.format(abs(this))
}

fun Double.formatEuro(): String {
    val prefix = if (this < 0) "- " else ""
    // Whole numbers drop decimals: 12.0 gives "€12", while 12.5 gives "€12,50".
    return if ((this % 1).equals(0.0)) { //this value is integer (no decimals)
        prefix + "\u20ac" + this.toInt().toString()
    } else {
        prefix + "\u20ac" + this.formatNumber()
    }
}

fun Double.formatSignedEuro(): String {
    val prefix = if (this < 0) "- " else ""
    // Always two decimals: -3.5 gives "- €3,50".
    return prefix + "\u20ac" + this.formatNumber()
}

fun Double.formatNegativeEuro(): String =
    "- " + "\u20ac" + this.formatNumber()

@JvmName("formatSignedEuroOf")
fun formatSignedEuro(value: Double): String = value.formatSignedEuro()
