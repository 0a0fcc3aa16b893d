package app.ui.items

import Ga.P_2
import Ga.z_2

/**
 * Defaults to P_2.a(false), so callers may leave this argument out.
 */
data class SeeMoreUiItem(
    val pukCodeItems: List<Any>?,
    val addressUiItem: AddressUiItem?,
    val isPrepaid: Boolean,
    val isServiceIdentified: z_2<Boolean> = P_2.a(false),
    val onGDPRSettingsClick: () -> Unit,
    val onGDPRSettingsInfoClick: () -> Unit
)
