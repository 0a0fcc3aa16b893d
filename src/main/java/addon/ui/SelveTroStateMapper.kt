/*
 * Turns an addon ordering result into the DalviNexState the screen shows, passing each
 * data-carrying case to one of five injected mappers or factories. The optional dalviNexItem
 * reaches every case except Retry and None. The two click callbacks are forwarded only to the
 * cases that use them. A None result maps to null rather than to a state.
 */
package addon.ui

import addon.details.mapper2.SelveTroErrorMapper
import addon.ordering.ui.SelveTroInProcessMapper
import addon.ui2.DalviNexItem
import addon.ui2.DalviNexState
import addon.ui3.SelveTroUiMapper
import app.addon.ui2.AddonItemUiMapper
import callcenter.CallCenterItemFactory
import ordering.SelveTroResult as AddonOrderingResult

internal class SelveTroStateMapper(
    private val dalviNexBusinessErrorUiMapper: SelveTroErrorMapper,
    private val selveTroInProcessUiMapper: SelveTroInProcessMapper,
    private val selveTroSuccessUiMapper: AddonItemUiMapper,
    private val selveTroTotalFailUiMapper: CallCenterItemFactory,
    private val selveTroPartialFailUiMapper: SelveTroUiMapper
) {
    /**
     * dalviNexItem may be null and is passed through to the mappers and states unchanged. Both
     * callbacks are handed on, not invoked here.
     */
    fun map(
        selveTroResult: AddonOrderingResult,
        dalviNexItem: DalviNexItem?,
        onRetryClick: () -> Unit,
        onCallCenterClick: () -> Unit
    ): DalviNexState? {
        // AddonOrderingResult is the import alias of ordering.SelveTroResult. Error is the only
        // case whose mapper sees just the result value, while dalviNexItem is stored beside it in
        // the state.
        return when (selveTroResult) {
            is AddonOrderingResult.Success -> DalviNexState.Success(
                selveTroSuccessUiMapper.map(
                    selveTroResult.value,
                    dalviNexItem
                )
            )

            is AddonOrderingResult.InProcess -> DalviNexState.InProcess(
                selveTroInProcessUiMapper.toUiModel(
                    selveTroResult.value,
                    dalviNexItem
                )
            )

            is AddonOrderingResult.Error -> DalviNexState.Error(
                dalviNexBusinessErrorUiMapper.mapErrorType(selveTroResult.value),
                dalviNexItem
            )

            // Retry reads no result value, and only onRetryClick goes into the state.
            AddonOrderingResult.Retry -> DalviNexState.Retry(onRetryClick)

            is AddonOrderingResult.PartialFail -> DalviNexState.PartialFail(
                selveTroPartialFailUiMapper.toUiModel(
                    dalviNexItem = dalviNexItem,
                    selveTroPartialFailItem = selveTroResult.value,
                    onCallCenterClick = onCallCenterClick
                )
            )

            is AddonOrderingResult.TotalFail -> DalviNexState.TotalFail(
                selveTroTotalFailUiMapper.createCallCenterItem(
                    dalviNex = dalviNexItem,
                    onCallCenterClick = onCallCenterClick
                )
            )

            // None yields null, so callers must handle having no state at all.
            AddonOrderingResult.None -> null
        }
    }
}
