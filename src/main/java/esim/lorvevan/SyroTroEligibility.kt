/*
 * Models the two eligibility outcomes as a sealed hierarchy, so a when over them is exhaustive.
 * Each subtype fixes its title and description resources and maps its own callbacks onto the
 * shared primary and secondary click handlers.
 */
package esim.lorvevan

import Za.StringResIds

sealed class SyroTroEligibility(
    val titleResId: Int?,
    val descriptionResId: Int? = null,
    val onPrimaryClick: () -> Unit = { },
    val onSecondaryClick: () -> Unit = { },
) {
    abstract val serviceId: String
    abstract val email: String

    data class EligibleDeviceUiState(
        override val serviceId: String,
        override val email: String,
        val onDownloadOnThisDeviceClick: () -> Unit,
        val activateOnAnotherDeviceClick: () -> Unit,
    ) : SyroTroEligibility(
        titleResId = StringResIds.eligibleDeviceTitle,
        descriptionResId = StringResIds.activateOnAnotherDeviceText,
        onPrimaryClick = onDownloadOnThisDeviceClick,
        onSecondaryClick = activateOnAnotherDeviceClick,
    )

    // Has no description and no secondary action: descriptionResId stays null and onSecondaryClick
    // keeps the no-op default.
    data class NotEligibleDeviceUiState(
        override val serviceId: String,
        override val email: String,
        val activateOnAnotherDeviceClick: () -> Unit,
    ) : SyroTroEligibility(
        titleResId = StringResIds.activateOnAnotherDeviceText,
        onPrimaryClick = activateOnAnotherDeviceClick,
    )
}
