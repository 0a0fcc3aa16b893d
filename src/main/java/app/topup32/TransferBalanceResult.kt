/*
 * Closed set of balance transfer outcomes, each a data-free singleton, so callers match by type.
 */
package app.topup32

sealed class TransferBalanceResult{
    data object SuccessDependantResult : TransferBalanceResult()
    data object ErrorDependantResult : TransferBalanceResult()
    data object NotPrepaidResult : TransferBalanceResult()
    data object AlreadyExistsResult : TransferBalanceResult()
}
