/*
 * Formats dates with SimpleDateFormat in the default locale and builds a fresh formatter on every
 * call, so no formatter instance is shared between calls or threads. The parsing methods turn a
 * ParseException into a null result. The current-date methods read the system clock through
 * Calendar.
 */
package com.zenmemex.selfcare.behaviors.date

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DateProvider : DateBehavior {

    /**
     * Reads a timestamp with no zone part and rewrites it as day/month/two-digit year plus hours
     * and minutes, dropping seconds; text that cannot be parsed from its start gives null.
     */
    override fun formatDate(date: String): String? {
        val inputFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val outputFormatter = SimpleDateFormat("dd/MM/yy HH:mm", Locale.getDefault())
        return try {
            val inputDate = inputFormatter.parse(date)
            val outputDate = outputFormatter.format(inputDate)
            outputDate
        } catch (e: ParseException) {
            null
        }

    }

    override fun getCurrentDate(): String? {
        val c = Calendar.getInstance()
        // Gives day/month and hours:minutes, with no year.
        val df = SimpleDateFormat("dd/MM, HH:mm", Locale.getDefault())
        return df.format(c.time)
    }

    /**
     * Both patterns follow SimpleDateFormat syntax; an invalid pattern throws
     * IllegalArgumentException from the constructor, which this catch does not cover.
     */
    override fun formatDate(date: String, givenFormat: String, expectedFormat: String): String? {
        val inputFormatter = SimpleDateFormat(givenFormat, Locale.getDefault())
        val outputFormatter = SimpleDateFormat(expectedFormat, Locale.getDefault())
        return try {
            val inputDate = inputFormatter.parse(date)
            val outputDate = outputFormatter.format(inputDate)
            outputDate
        } catch (e: ParseException) {
            null
        }
    }

    override fun getCurrentDate(pattern: String): String? {
        val c = Calendar.getInstance()
        val df = SimpleDateFormat(pattern, Locale.getDefault())
        return df.format(c.time)
    }

    /**
     * Formats the supplied calendar's instant rather than the clock, so callers can render a
     * shifted or fixed time.
     */
    override fun getCurrentDate(calendar: Calendar, pattern: String): String? {
        val df = SimpleDateFormat(pattern, Locale.getDefault())
        return df.format(calendar.time)
    }

}
