/*
 * Adds a title, a subtitle and an optional numeric price to AddonItem, and passes the other
 * arguments straight to the base class.
 */
package app.dalvinex

import addon.ui2.AddonItem
import androidx.compose.runtime.MutableState
import domain.ChargeType

class PriceItem(
    id: String,
    enabled: Boolean,
    isSelected: MutableState<Boolean>,
    val title: String?,
    val subtitle: String?,
    val price: Double?,
    type: ChargeType?,
    tooltip: String?
) : AddonItem(id, enabled, isSelected, type, tooltip)
