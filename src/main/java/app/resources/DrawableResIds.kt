/*
 * Re-exports R.drawable ids as constants under the exact resource names, so screens can reach
 * drawables through this object without importing the app's R class.
 */
package app.resources

import net.landevan.meltalix.R

/** Ids of the app's drawables. */
object DrawableResIds {
    const val addMobileIcon = R.drawable.addMobileIcon
    const val arrowIcon = R.drawable.arrowIcon
    const val callsUsageIcon = R.drawable.callsUsageIcon
    /**
     * Names keep the resources' own casing, as in CrCoveredIcon or ic_lock_shield, because each
     * must match its R field exactly to compile.
     */
    const val CrCoveredIcon = R.drawable.CrCoveredIcon
    const val CrInfoIcon = R.drawable.CrInfoIcon
    const val dataUsageIcon = R.drawable.dataUsageIcon
    const val dateSelectionError = R.drawable.dateSelectionError
    const val emptyServicesIllustration = R.drawable.emptyServicesIllustration
    const val eshopIcon = R.drawable.eshopIcon
    const val eshopLandingBackground = R.drawable.eshopLandingBackground
    const val ic_flexible_architecture = R.drawable.ic_flexible_architecture
    const val ic_lock_shield = R.drawable.ic_lock_shield
    const val ic_virtual_sim = R.drawable.ic_virtual_sim
    const val melneVoIcon = R.drawable.melneVoIcon
    const val smsUsageIcon = R.drawable.smsUsageIcon
    const val successIcon = R.drawable.successIcon
    const val syroTroTermsIcon = R.drawable.syroTroTermsIcon
    const val titleIcon = R.drawable.titleIcon
    const val trailingArrow = R.drawable.trailingArrow
    const val userIcon = R.drawable.userIcon
    /**
     * A drawable can only be added here once its resource exists; otherwise R.drawable has no such
     * field.
     */
    const val warningIcon = R.drawable.warningIcon
}
