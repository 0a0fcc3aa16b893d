/*
 * Re-exports two string resource ids as compile-time constants under their resource names.
 */
package resources

import net.landevan.meltalix.R

/** Ids of strings. */
object LSRes {
    const val btn_close = R.string.btn_close
    const val txt_free_uhd = R.string.txt_free_uhd
}
