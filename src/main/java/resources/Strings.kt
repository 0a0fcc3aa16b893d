/*
 * Re-exports string resource ids as compile-time constants under the names the resources
 * themselves carry, so screens read labels, error texts and titles from one holder.
 */
package resources

import net.landevan.meltalix.R

/** Ids of strings. */
object Strings {
    /**
     * Each value is the generated R.string id of the same name; as a const val it is inlined
     * wherever it is read, so renaming or removing a resource breaks compilation here first.
     */
    const val activate = R.string.activate
    const val activateSelection = R.string.activateSelection
    const val change = R.string.change
    const val compactLabel = R.string.compactLabel
    const val deactivate = R.string.deactivate
    const val expandedLabel = R.string.expandedLabel
    const val generalErrorButton = R.string.generalErrorButton
    const val generalErrorDescription = R.string.generalErrorDescription
    const val generalErrorTitle = R.string.generalErrorTitle
    const val planDescription = R.string.planDescription
    const val planExtrasTitle = R.string.planExtrasTitle
    const val planSectionTitle = R.string.planSectionTitle
    const val planTitle = R.string.planTitle
    const val planTitleDescription = R.string.planTitleDescription
    const val soltaRoSubtitle = R.string.soltaRoSubtitle
    const val soltaRoTitle = R.string.soltaRoTitle
    const val versionTitle = R.string.versionTitle
}
