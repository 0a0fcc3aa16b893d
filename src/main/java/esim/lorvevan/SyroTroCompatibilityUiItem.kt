/*
 * Wraps an optional invoice identifier carried inside the compatibility UI state.
 */
package esim.lorvevan

data class SyroTroCompatibilityUiItem(
    val invoiceId: String?,
)
