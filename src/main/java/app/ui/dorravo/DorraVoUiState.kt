/*
 * Immutable state of the account tray.
 */
package app.ui.dorravo

import navigation.menu.MenuItem2

/** The account tray: the account's name and its entries (null until the counts are loaded). */
data class DorraVoUiState(
    val accountName: String? = null,
    val dorraVoItemsUi: List<MenuItem2>? = null,
) {
    /**
     * True only while the list is null, so an empty loaded list does not count as missing.
     */
    fun isDorraVoItemsUiMissing() = dorraVoItemsUi == null
}
