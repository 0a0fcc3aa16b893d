/*
 * Bundles what a See more section renders and its GDPR click callbacks; isServiceIdentified
 * defaults to a new flow starting at false.
 */
package app.ui.items

import app.model.PukCodeItem
import kotlinx.coroutines.flow.MutableStateFlow

data class SeeMoreUiItem(
    val pukCodeItems: List<PukCodeItem>?,
    val addressUiItem: AddressUiItem?,
    val isPrepaid: Boolean,
    val isServiceIdentified: MutableStateFlow<Boolean> = MutableStateFlow(false),
    val onGDPRSettingsClick: () -> Unit,
    val onGDPRSettingsInfoClick: () -> Unit
)
