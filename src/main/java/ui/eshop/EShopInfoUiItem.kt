/*
 * Holds an info entry's title and description; accessibility descriptions default to those same
 * texts.
 */
package ui.eshop

import util.model.TextBuilder

data class EShopInfoUiItem(
    val title: TextBuilder,
    val description: TextBuilder,
    val contentDescription: TextBuilder = title,
    val descriptionContentDescription: TextBuilder = description,
)
