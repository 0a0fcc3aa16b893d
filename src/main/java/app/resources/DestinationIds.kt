/*
 * Re-exports three R.id navigation destination ids as constants, keeping the resource names' mixed
 * casing.
 */
package app.resources

import net.landevan.meltalix.R

/** Navigation destination ids. */
object DestinationIds {
    const val billDestination = R.id.billDestination
    const val esim_destination = R.id.esim_destination
    const val post_login_web_destination = R.id.post_login_web_destination
}
