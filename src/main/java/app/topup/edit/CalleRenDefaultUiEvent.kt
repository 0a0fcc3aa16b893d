/*
 * Bundles the default edit screen's callbacks: save-and-close takes a String, and delete takes
 * nothing.
 */
package app.topup.edit

data class CalleRenDefaultUiEvent(val onSaveCloseClick: (String) -> Unit, val onDeleteClick: () -> Unit)
