/*
 * Holds an icon URL and its text as one immutable item.
 */
package app.ui.items

data class AddonChannelUiItem(
    val iconUrl: String,
    val text: String,
)
