/*
 * Package screen states: loading, an error with a retry callback and optional text, or a loaded
 * package item.
 */
package esim.prepaid

sealed interface SyroTroState {
    data object LoadingSyroTro : SyroTroState

    data class Error(
        val errorText: String? = null,
        val onRetryClick: () -> Unit
    ) : SyroTroState

    data class Normetor(
        val syroTroPackageUiItem: SyroTroPackageUiItem
    ) : SyroTroState
}
