/*
 * Re-exports three R.string ids as constants, so callers need not import the app's R class.
 */
package app.resources

import net.landevan.meltalix.R

/** Ids of the dependant selection strings. */
object DependantResourceIds {
    const val contentDescriptionId = R.string.contentDescriptionId
    const val errorMessageId = R.string.errorMessageId
    const val labelId = R.string.labelId
}
