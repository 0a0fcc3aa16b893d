/*
 * Exposes the dialog theme's style id as a compile-time constant.
 */
package resources

import net.landevan.meltalix.R

/** Styles of the dialogs. */
object AbstractContainer {
    const val dialogTheme = R.style.SupportDialogTheme
}
