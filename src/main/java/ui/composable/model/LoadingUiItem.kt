/*
 * Pairs a loading flag with the text resource shown, defaulting to loadingText.
 */
package ui.composable.model

import androidx.annotation.StringRes
import Za.StringResIds

data class LoadingUiItem(
    val isLoading: Boolean,
    @StringRes val textRes: Int = StringResIds.loadingText
)
