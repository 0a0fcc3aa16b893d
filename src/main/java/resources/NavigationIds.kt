/*
 * Mirrors navigation graph ids as compile-time constants, so callers reach these actions and
 * destinations through one holder; each value is the generated R.id entry of the same name.
 */
package resources

import net.landevan.meltalix.R

/** Navigation destination and action ids. */
object NavigationIds {
    const val actionFirstLogin = R.id.actionFirstLogin
    const val actionRegistration = R.id.actionRegistration
    const val credentialsLoginDestination = R.id.credentialsLoginDestination
    const val deepLinkAction = R.id.deepLinkAction
    const val popUpDestination = R.id.popUpDestination
    const val removeProductsHelp = R.id.removeProductsHelp
}
