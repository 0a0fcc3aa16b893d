package app.fetch

import android.text.format.DateUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.ceil
import net.landevan.meltalix.domain.settings.local.language.entity.LanguageResult
import app.logging.Logger

/**
 * Appends an ordinal suffix to a day number for English and Greek (e.g., 1 → "1st", 2 → "2nd").
 */
fun Int.formatOrdinal(locale: Locale, useGreekSuffix: Boolean = false): String {
    // Only English and Greek get a suffix; any other language returns the plain number.
    val supportedLanguages = listOf("en", "el")
    if (locale.language !in supportedLanguages) return this.toString()

    // Greek ordinal suffix
    if (useGreekSuffix && locale.language == LanguageResult.GREEK.value) {
        // The Greek suffix is added to any value, with no range check, but only when
        // useGreekSuffix is true.
        return "${this}η"
    }

    // English ordinal suffixes
    if (this in 1..31 && locale.language == LanguageResult.ENGLISH.value) {
        val suffix = when {
            // 11 to 13 must be checked before the last-digit rules so that 11 gives "11th" and not
            // "11st".
            this in 11..13 -> "th"
            this % 10 == 1 -> "st"
            this % 10 == 2 -> "nd"
            this % 10 == 3 -> "rd"
            else -> "th"
        }
        return "$this$suffix"
    }

    // English values outside 1..31, and Greek without the flag, fall through to plain digits.
    return this.toString()
}

fun String.parseToMillis(sourcePattern: String): Long? {
    return try {
        // Parsing uses the device's default locale, so month or day names in the input must be in
        // that language. Any parse failure gives null instead of throwing.
        val parser = SimpleDateFormat(sourcePattern, Locale.getDefault())
        parser.parse(this)?.time
    } catch (e: Exception) {
        null
    }
}

fun Long.secondsToMillis(): Long {
    return this * 1000
}

fun Long.formatTwoDigits(): String {
    return String.format("%02d", this)
}

fun Long.isToday(): Boolean {
    return DateUtils.isToday(this)
}

/**
 * Both calendars use the default time zone. Calendar.add rolls across month and year ends, so on
 * January 1 the previous day of December 31 is matched.
 */
fun isYesterday(millis: Long, nowInMillis: Long = System.currentTimeMillis()): Boolean {
    val calendar = Calendar.getInstance().apply { timeInMillis = nowInMillis }
    calendar.add(Calendar.DAY_OF_MONTH, -1)

    val targetCalendar = Calendar.getInstance().apply { timeInMillis = millis }
    return targetCalendar.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) &&
            targetCalendar.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR)
}

fun Long.formatDate(format: String, locale: Locale): String {
    return try {
        SimpleDateFormat(format, locale).format(this)
    } catch (e: Exception) {
        Logger.tagged("toDate").d(e)
        ""
    }
}

/**
 * Gives 0 when the end is before the start. Partial days round up, so 25 hours gives 2 and exactly
 * 24 hours gives 1.
 */
fun Long.daysBetween(endDate: Long): Long {
    if (this > endDate) return 0
    val millisInDay = 24 * 60 * 60 * 1000.0
    val diffInMillis = (endDate - this).toDouble()
    return ceil(diffInMillis / millisInDay).toLong()
}

// ----------------------------- Format Functions -----------------------------

/**
 * Formats day-month (e.g., "3rd Dec" or "03 Dec").
 */
fun Long.formatDayMonth(ordinalDay: Boolean = true, locale: Locale): String {
    return try {
        val day = if (ordinalDay) {
            // The day is read as an Int so formatOrdinal can pick a suffix, which drops any
            // leading zero. The "dd" branch keeps it, as in "03".
            SimpleDateFormat("d", locale).format(this).toInt().formatOrdinal(locale)
        } else SimpleDateFormat("dd", locale).format(this)
        "$day ${SimpleDateFormat("MMM", locale).format(this)}"
    } catch (e: Exception) {
        Logger.tagged("toDayMonthWithSuffix").d(e)
        ""
    }
}

fun Long.formatDayMonthYear(
    monthFormat: String = "MMM",
    ordinalDay: Boolean = true,
    withTime: Boolean = false,
    locale: Locale
): String {
    return try {
        val time = if (withTime)
            // This is 12-hour time with an AM/PM marker. The trailing comma gives output like
            // "09:30 AM, 3rd Dec" followed by the year.
            SimpleDateFormat("hh:mm aa", locale).format(this) + ","
        else ""
        val day = if (ordinalDay)
            SimpleDateFormat("d", locale).format(this).toInt().formatOrdinal(locale)
        else SimpleDateFormat("dd", locale).format(this)
        val month = SimpleDateFormat(monthFormat, locale).format(this)
        val year = SimpleDateFormat("yyyy", locale).format(this)
        val value = "$day $month $year"
        if (time.isNonBlank()) "$time $value" else value
    } catch (e: Exception) {
        Logger.tagged("toDayMonthYearWithSuf").d(e)
        ""
    }
}

/**
 * Formats day with suffix + full month (e.g., "3rd December").
 */
fun Long.formatDayWithSuffixMonth(locale: Locale): String {
    return try {
        val day = SimpleDateFormat("d", locale).format(this).toInt()
        "${day.formatOrdinal(locale)} ${SimpleDateFormat("MMMM", locale).format(this)}"
    } catch (e: Exception) {
        Logger.tagged("toDayWithSuffixMonth").d(e)
        ""
    }
}

/**
 * Converts a Date to a specific integer component like hour, minute, etc.
 *
 * @param format Example: "HH" (hour 24h), "mm" (minute), "dd" (day of month)
 */
fun Date.formatToInt(format: String = "HH"): Int {
    // Gives -1 when the pattern's output is not a plain integer, such as with "MMM".
    return try {
        val formatter = SimpleDateFormat(format, Locale.getDefault())
        formatter.format(this).toInt()
    } catch (e: Exception) {
        -1
    }
}

/**
 * The date helpers above, called with the value as the first argument.
 */
object DateTimeUtils {

    fun formatDate(millis: Long, format: String, locale: Locale): String = millis.formatDate(format, locale)

    fun secondsToMillis(seconds: Long): Long = seconds.secondsToMillis()

    fun formatTwoDigits(value: Long): String = value.formatTwoDigits()

    fun daysBetween(startDate: Long, endDate: Long): Long = startDate.daysBetween(endDate)

    fun formatDayWithSuffixMonth(millis: Long, locale: Locale): String = millis.formatDayWithSuffixMonth(locale)

    /** A day as "3rd Dec 2026", as the itemised bill's period shows its ends. */
    fun formatDateTime(timestamp: Long, locale: Locale): String = timestamp.formatDayMonthYear(locale = locale)

    /** A day as "3rd Dec 2026", with its time of day before it when [includeTime] is set. */
    fun formatDateDisplay(millis: Long, includeTime: Boolean, locale: Locale): String =
        millis.formatDayMonthYear(withTime = includeTime, locale = locale)

    /** A day as "3rd Dec", as the bill summary shows the ends of several months. */
    fun formatShortDate(millis: Long, languageLocale: Locale): String = millis.formatDayMonth(locale = languageLocale)

    /** The day of the month alone, as "3rd", as the one-month bill summary shows its ends. */
    fun formatDayNumber(millis: Long, languageLocale: Locale): String =
        millis.formatDate("d", languageLocale).toIntOrNull()?.formatOrdinal(languageLocale).orEmpty()
}

/** The same as Long.formatDate, called with the value as the first argument. */
@JvmName("formatDateOf")
fun formatDate(millis: Long, format: String, locale: Locale): String = millis.formatDate(format, locale)

/** A day with formatDayMonthYear's default options, as "3rd Dec 2026". */
fun Long.formatDateOptions(locale: Locale): String = formatDayMonthYear(locale = locale)
