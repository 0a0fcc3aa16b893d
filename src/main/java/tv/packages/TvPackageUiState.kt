/*
 * Models the TV package screen as a loading, loaded or error state. The loaded state holds the
 * packages, derives their tabs and keeps the chosen package in Compose state, starting with the
 * first package.
 */
package tv.packages

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

sealed class TvPackageUiState(
    val enabled: Boolean = false
) {
    /**
     * Only Loading sets enabled to true; Default and Error keep the false default.
     */
    data object Loading : TvPackageUiState(true)

    data class Default(
        val packages: List<TvPackageUiItem>,
        val selectedPackage: MutableState<TvPackageUiItem?> = mutableStateOf(packages.firstOrNull()),
        val onEvent: TvPackageSelectEvent
    ) : TvPackageUiState() {
        val tabs = packages.map { it.tab }

        fun hasSelectedPackage() = selectedPackage.value != null
    }

    data class Error(
        val onEvent: TvPackageErrorEvent
    ) : TvPackageUiState()
}
