/*
 * Builds the navigation action to the contact-us screen; the action carries no arguments.
 */
package common

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.landevan.meltalix.R

/** Navigation actions from the quick-help screen. */
object ContactUsDirections {
    fun actionToContactUs(): NavDirections = ActionOnlyNavDirections(R.id.action_to_contact_us)
}
