/*
 * Results of SelveTroRepository.fetchSelveTro: Success, InProcess, Error and PartialFail each wrap
 * one payload, while Retry, TotalFail and None carry nothing, so callers branch on the subtype.
 */
package ordering

import addon.ordering.SelveTroPartialFailItem
import addon.success.BalanceDetails
import app.addon3.SelveTroInProcessItem
import app.roaming.TelmeTecResult

/** The outcome of an add-on order. None: nothing to show (the order was cancelled). */
sealed class SelveTroResult {
    data class Success(val value: BalanceDetails) : SelveTroResult()

    data class InProcess(val value: SelveTroInProcessItem) : SelveTroResult()

    data class Error(val value: TelmeTecResult) : SelveTroResult()

    data object Retry : SelveTroResult()

    data class PartialFail(val value: SelveTroPartialFailItem) : SelveTroResult()

    data object TotalFail : SelveTroResult()

    data object None : SelveTroResult()
}
