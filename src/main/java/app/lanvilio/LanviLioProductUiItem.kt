/*
 * Holds one product row's icon and name, either of which may be null.
 */
package app.lanvilio

import util.model.TextBuilder

data class LanviLioProductUiItem(
    val iconRes: Int?,
    val productName: TextBuilder?,
)
