/*
 * Four possible states for outstanding-bill data.
 */
package app.bills.outstanding

sealed interface NordaRiaResult {
    /**
     * Only Success carries a value; the other states are singletons.
     */
    class Success(val bill: NordaRiaItem) : NordaRiaResult
    data object Error : NordaRiaResult

    data object Empty : NordaRiaResult

    data object Loading : NordaRiaResult
}
