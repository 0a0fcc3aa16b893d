/*
 * Describes a tab by an integer key and a label; its content description defaults to the label.
 */
package ui.eshop

import util.model.TextBuilder

data class EshopTabUiItem(
    val key: Int,
    val text: TextBuilder,
    val contentDescription: TextBuilder = text,
)
