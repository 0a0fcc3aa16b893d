package app.dalvinex

import addon.ui2.AddonItem
import androidx.compose.runtime.MutableState
import billing.ChargeType

/**
 * Add-on row whose title is always present; only the subtitle may be null.
 */
internal class TitledItem(
    id: String,
    enabled: Boolean,
    isSelected: MutableState<Boolean>,
    val title: String,
    val subtitle: String?,
    type: ChargeType?,
    tooltip: String?
) : AddonItem(id, enabled, isSelected, type, tooltip)
