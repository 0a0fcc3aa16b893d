/*
 * Sealed success-screen route pairing a UI item with a retry callback.
 */
package app.esim.prepaid

sealed class SyroTroSuccessRoute(
    val uiItem: SyroTroSuccessUiItem,
    val onRetryClick: () -> Unit,
) {
    /**
     * Success defaults retry to a no-op.
     */
    class Success(
        syroTroSuccessUiItem: SyroTroSuccessUiItem,
        onRetryClick: () -> Unit = {
        },
    ) : SyroTroSuccessRoute(syroTroSuccessUiItem, onRetryClick)
}
