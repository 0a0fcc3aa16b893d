/*
 * Holds a button's label resource, its click action and an outlined flag, false by default.
 */
package ui.composable.model

import androidx.annotation.StringRes

data class ErrorButtonsUiItem(
    @StringRes val buttonRes: Int,
    val onButtonClick: () -> Unit,
    val isOutlinedButton: Boolean = false
)
