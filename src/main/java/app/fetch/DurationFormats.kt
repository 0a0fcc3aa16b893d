package app.fetch

import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.math.abs

fun String.stripNonDigits(): String = Regex("[^0-9]").replace(this, "")

fun formatDecimal(
    value: Double,
    decimalPlaces: Int = 1,
    roundingMode: RoundingMode = RoundingMode.CEILING,
): String {
    // Always uses ',' for decimals and '.' for grouping, whatever the locale, and drops the sign.
    // For example, 1234.56 with 1 place and CEILING gives "1.234,6".
    val decimalFormat = DecimalFormat()

    val decimalFormatSymbols = decimalFormat.decimalFormatSymbols
    decimalFormatSymbols.decimalSeparator = ','
    decimalFormatSymbols.groupingSeparator = '.'
    decimalFormat.decimalFormatSymbols = decimalFormatSymbols
    decimalFormat.isDecimalSeparatorAlwaysShown = false

    decimalFormat.maximumFractionDigits = decimalPlaces
    decimalFormat.roundingMode = roundingMode
    return decimalFormat.format(abs(value))
}

fun sizeUnit(size: Double): String =
    when {
        // Sizes are in bytes; anything below 1048576000 (1000 × 1024²) is labelled MB.
        size < 1048576 -> "MB"
        size < 1048576000 -> "MB"
        else -> "GB"
    }

fun formatSize(
    size: Double,
    separator: String = "",
    showUnit: Boolean = true,
    showValue: Boolean = true,
): String {
    val unit = if (showUnit) sizeUnit(size) else ""
    val value =
        if (showValue) {
            when {
                // CEILING keeps small non-zero sizes visible: 100000 bytes gives 0.0954 MB, which
                // is shown as "0,1".
                size < 1048576 -> formatDecimal(size / 1024 / 1024, 2, RoundingMode.CEILING)
                size < 1048576000 -> formatDecimal(size / 1024 / 1024, 1, RoundingMode.FLOOR)
                else -> formatDecimal(size / 1024 / 1024 / 1024, 1, RoundingMode.FLOOR)
            }
        } else {
            ""
        }
    return value + separator + unit
}

fun formatTrimmedNumber(number: Double): String {
    // 3.0 gives "3" and 2.5 gives "2.5". toInt clamps values outside the Int range.
    val isWholeNumber = (number % 1).equals(0.0)
    return if (isWholeNumber) {
        number.toInt().toString()
    } else {
        number.toString()
    }
}

object DurationFormats {
    // An amount in the display form of the other formats here: 2.5 gives "2,5", 3.0 gives "3".
    fun format(amount: Double): String = formatDecimal(amount)

    // A whole amount in the same display form: 3120 gives "3120".
    fun format(amount: Long): String = format(amount.toDouble())

    // A data volume in bytes with its unit, as formatSize gives it: 1572864 gives "1,5MB".
    fun formatDuration(amount: Long): String = formatSize(amount.toDouble())

    // A typed top-up code with anything but its digits dropped, as the code field accepts digits only.
    fun format(input: String): String = input.filter(Char::isDigit)
}
