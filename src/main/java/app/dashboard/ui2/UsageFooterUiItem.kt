/*
 * Immutable footer model pairing optional text with a trailing service item.
 */
package app.dashboard.ui2

import util.model.TextBuilder

data class UsageFooterUiItem(
    val text: TextBuilder?,
    val usageFooterEndUiItem: ServiceUiItem
)
