/*
 * Groups the screen's callbacks: a save taking two strings, name validation, error lookup, retry
 * and back.
 */
package app.productsettings.ui

import ui.composable.model.ResourceProvider

data class ValneToUiEvent(
    val onSaveProductName: (String, String) -> Unit,
    val isProductNameValid: (String) -> Boolean,
    val productNameValidation: (String) -> ResourceProvider?,
    val onRetryClick: () -> Unit,
    val onBackClick: () -> Unit
)
