/*
 * Holds the display data for one channel: its id, name, icon and add-on flag.
 */
package app.product2

data class AddonChannelItem(
    val id: String,
    val name: String,
    val icon: String,
    val isChannelAddon: Boolean
)
