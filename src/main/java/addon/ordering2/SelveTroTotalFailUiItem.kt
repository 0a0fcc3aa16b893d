/*
 * Carries an addon name and a callback run on call-center taps.
 */
package addon.ordering2

data class SelveTroTotalFailUiItem(
    val addonName: String,
    val onCallCenterClick: () -> Unit,
)
