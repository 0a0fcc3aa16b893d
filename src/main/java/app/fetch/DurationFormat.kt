/*
 * Formats a millisecond duration as zero-padded minutes and seconds inside a resource text, with
 * an alternative format resource. A negative duration gives "00" and "00".
 */
package app.fetch

import java.util.Locale
import Za.StringResIds
import util.model.TextBuilder

fun formatMinutesSeconds(millis: Long): TextBuilder {
    if (millis < 0) {
        return TextBuilder.ResourceText(
            StringResIds.minutesSecondsFormat,
            arrayOf("00", "00"),
            StringResIds.minutesSecondsAltFormat
        )
    }

    val totalSeconds = millis / 1000
    // Whole hours are dropped by the modulo 60. For example, 3,725,000 ms is 3725 s, which gives
    // minutes 62 % 60 = 2 and seconds 5, so "02" and "05".
    val minutes = totalSeconds / 60 % 60
    val seconds = totalSeconds % 60

    val minutesStr = String.format(Locale.getDefault(), "%02d", minutes)
    val secondsStr = String.format(Locale.getDefault(), "%02d", seconds)

    return TextBuilder.ResourceText(
        StringResIds.minutesSecondsFormat,
        arrayOf(minutesStr, secondsStr),
        StringResIds.minutesSecondsAltFormat
    )
}
