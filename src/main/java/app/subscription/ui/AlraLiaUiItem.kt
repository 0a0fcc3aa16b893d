/*
 * Pairs a description string resource id with the event for one subscription item.
 */
package app.subscription.ui

data class AlraLiaUiItem(
    val descriptionRes: Int,
    val alraLiaUiEvent: AlraLiaUiEvent,
)
