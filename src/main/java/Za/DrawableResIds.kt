/*
 * Copies two drawable ids from R into compile-time constants with matching names.
 */
package Za

import net.landevan.meltalix.R

/** Ids of the app's drawables. */
object DrawableResIds {
    const val ic_external_link = R.drawable.ic_external_link
    const val ic_valid = R.drawable.ic_valid
}
