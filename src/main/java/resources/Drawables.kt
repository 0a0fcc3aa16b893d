/*
 * Re-exports the plan's icon and image ids and the success illustration's drawable id as
 * compile-time constants.
 */
package resources

import net.landevan.meltalix.R

/** Ids of drawables. */
object Drawables {
    const val planLeadingIcon = R.drawable.planLeadingIcon
    const val planTrailingImage = R.drawable.planTrailingImage
    const val successIllustration = R.drawable.successIllustration
}
