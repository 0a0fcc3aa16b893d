package addon.ui2

import common.ChargeType
import androidx.compose.runtime.MutableState

/**
 * Subclasses supply concrete items, since the class is abstract and fixes only the shared fields.
 */
abstract class AddonItem(
    val id: String,
    val enabled: Boolean,
    val isSelected: MutableState<Boolean>,
    val action: ChargeType?,
    val tooltip: String?
)
