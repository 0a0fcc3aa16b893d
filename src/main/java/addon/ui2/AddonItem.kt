package addon.ui2

import common.ChargeType
import l0.C0_2

/**
 * Subclasses supply concrete items, since the class is abstract and fixes only the shared fields.
 */
abstract class AddonItem(
    val id: String,
    val enabled: Boolean,
    val isSelected: C0_2<Boolean>,
    val action: ChargeType?,
    val tooltip: String?
)
