/*
 * Re-exports the in-process drawable's resource id as a compile-time constant.
 */
package resources

import net.landevan.meltalix.R

/** Ids of drawables. */
object LSDrawables {
    const val ic_in_process = R.drawable.ic_in_process
}
