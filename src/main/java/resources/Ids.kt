/*
 * Gives the two settings fragments' navigation ids compile-time constant names.
 */
package resources

import net.landevan.meltalix.R

/** Navigation destination ids. */
object Ids {
    const val defaultSettingsFragment = R.id.defaultSettingsFragment
    const val localSettingsFragment = R.id.localSettingsFragment
}
