package modifiers

import androidx.compose.ui.Modifier

/** A row of a grouped card under the name the itemised bill uses: its outline, as listItemBorder draws it. */
fun Modifier.listItemCard(isFirst: Boolean, isLast: Boolean): Modifier = listItemBorder(isFirst, isLast)
