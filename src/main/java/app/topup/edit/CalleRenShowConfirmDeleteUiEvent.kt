/*
 * Bundles the delete confirmation's two callbacks: going back and confirming the delete.
 */
package app.topup.edit

data class CalleRenShowConfirmDeleteUiEvent(val onBackClick: () -> Unit, val onConfirmDeleteClick: () -> Unit)
