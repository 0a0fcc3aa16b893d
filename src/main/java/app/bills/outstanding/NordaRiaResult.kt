package app.bills.outstanding

/**
 * Loading, error and empty are separate states. Only Success carries an item, so an empty result
 * is not an error.
 */
sealed interface NordaRiaResult {
    class Success(val nordaRiaItem: NordaRiaItem) : NordaRiaResult
    data object ErrorNordaRiaResult : NordaRiaResult

    data object EmptyNordaRiaResult : NordaRiaResult

    data object LoadingNordaRiaResult : NordaRiaResult
}
