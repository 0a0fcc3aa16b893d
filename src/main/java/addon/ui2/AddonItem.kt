/*
 * Base addon entry holding its id, enabled flag, Compose-observable selection state, optional
 * ChargeType and tooltip.
 */
package addon.ui2

import domain.ChargeType
import androidx.compose.runtime.MutableState

abstract class AddonItem(
    val itemId: String,
    val isEnabled: Boolean,
    val selected: MutableState<Boolean>,
    val action: ChargeType?,
    val tooltip: String?
)
