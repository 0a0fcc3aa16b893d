/*
 * Holds a display value plus an optional date and closest-expired value.
 */
package app.ui.items

data class PocketMoneyUiItem(val value: String, val date: String?, val closestExpiredValue: String?)
