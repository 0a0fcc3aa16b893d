/*
 * Contract for reformatting date strings and rendering the current or a given time as text, with
 * every result nullable.
 */
package com.zenmemex.selfcare.behaviors.date

import java.util.Calendar

interface DateBehavior {
    fun formatDate(date: String): String?
    fun getCurrentDate(): String?
    fun formatDate(date: String, givenFormat: String, expectedFormat: String): String?
    fun getCurrentDate(pattern: String): String?
    fun getCurrentDate(calendar: Calendar, pattern: String): String?
}
