package util

import java.util.Locale

/** The time left before a PIN may be sent again, as minutes and seconds: 65 000 ms is "01:05". */
object ResendTimerFormatter {
    fun format(millis: Long): String {
        // Negative input clamps to 00:00. Leftover milliseconds are dropped, so 1999 ms shows
        // 00:01.
        val seconds = millis.coerceAtLeast(0L) / 1000
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60)
    }
}
