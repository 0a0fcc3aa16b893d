package util

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** The amount's size with two decimals (the screen writes the sign and the euro symbol before it). */
fun Double.formatCurrency(): String =
    DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale.ENGLISH)).format(kotlin.math.abs(this))

/** The spoken amount: its text followed by the description of the amount. */
fun buildAmountContentDescription(amountText: String, description: String): String = "$amountText $description"
