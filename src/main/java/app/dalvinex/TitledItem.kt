/*
 * Adds a required title and an optional image URL to AddonItem. tooltip defaults to null, so
 * callers may leave it out.
 */
package app.dalvinex

import addon.ui2.AddonItem
import androidx.compose.runtime.MutableState
import domain.ChargeType

class TitledItem(
    itemId: String,
    isEnabled: Boolean,
    selected: MutableState<Boolean>,
    val title: String,
    val imageUrl: String?,
    type: ChargeType?,
    tooltip: String? = null
) : AddonItem(itemId, isEnabled, selected, type, tooltip)
