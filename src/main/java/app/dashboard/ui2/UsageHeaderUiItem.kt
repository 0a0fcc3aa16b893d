/*
 * Immutable header model holding an icon resource id and title text.
 */
package app.dashboard.ui2

import util.model.TextBuilder

data class UsageHeaderUiItem(
    val iconRes: Int,
    val title: TextBuilder,
)
