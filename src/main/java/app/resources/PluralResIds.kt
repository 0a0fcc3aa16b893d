/*
 * Re-exports two R.plurals ids for quantity strings as constants.
 */
package app.resources

import net.landevan.meltalix.R

/** Ids of plurals. */
object PluralResIds {
    const val daysLeft = R.plurals.daysLeft
    const val usageUnit = R.plurals.usageUnit
}
