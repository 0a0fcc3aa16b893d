/*
 * Forwarding wrappers that let AmountSummaryBuilder's argument names reach
 * DateTimeUtils.formatDate and the app.ui.items PocketMoneyUiItem.
 */
package app.summary

import app.fetch.DateTimeUtils
import java.util.Locale

/** DateTimeUtils.formatDate and PocketMoneyUiItem under AmountSummaryBuilder's argument names (no file held them). */
fun DateTimeUtils.formatDate(timestamp: Long, pattern: String, locale: Locale) = this.formatDate(millis = timestamp, format = pattern, locale = locale)

/**
 * Passes its three arguments by position, so their order must match the constructor's.
 */
fun PocketMoneyUiItem(formattedTotalValue: String, formattedValidUntil: String?, formattedRemainingAtDate: String?) =
    app.ui.items.PocketMoneyUiItem(formattedTotalValue, formattedValidUntil, formattedRemainingAtDate)
