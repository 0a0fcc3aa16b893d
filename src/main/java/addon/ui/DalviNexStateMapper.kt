/*
 * Converts an addon-details result into a DalviNexState screen state by picking one of four
 * injected mappers for each result case and wrapping its output in the matching state. The Empty
 * case uses no mapper and instead yields a Retry state that holds the caller's retry callback.
 */
package addon.ui

import addon.domain.AddonDetailsResult
import addon.details.mapper2.DalviNexTemplate1Mapper
import addon.details.mapper2.DalviNexTemplate2Mapper
import addon.details2.DalviNexMapper
import addon.mapper.DalviNexInProcessItemMapper
import addon.ui2.DalviNexState

internal class DalviNexStateMapper(
    private val dalviNexTemplate1UiMapper: DalviNexTemplate1Mapper,
    private val dalviNexTemplate2UiMapper: DalviNexTemplate2Mapper,
    private val dalviNexInProcessUiMapper: DalviNexInProcessItemMapper,
    private val dalviNexCallSupportUiMapper: DalviNexMapper,
) {

    fun map(dalviNexResult: AddonDetailsResult, onRetryClick: () -> Unit): DalviNexState {
        return when (dalviNexResult) {
            is AddonDetailsResult.Loaded -> {
                DalviNexState.Template1(dalviNexTemplate1UiMapper.map(dalviNexResult.value))
            }

            is AddonDetailsResult.LoadedExtended -> {
                DalviNexState.Template2(dalviNexTemplate2UiMapper.map(dalviNexResult.value))
            }

            is AddonDetailsResult.InProcess -> {
                DalviNexState.InProcess(dalviNexInProcessUiMapper.mapInProcessItem(dalviNexResult.value))
            }

            is AddonDetailsResult.CallSupport -> {
                DalviNexState.CallSupport(dalviNexCallSupportUiMapper.map(dalviNexResult.value))
            }

            // Empty carries no data, so the retry lambda is stored without being called, for the
            // UI to invoke later.
            AddonDetailsResult.Empty -> DalviNexState.Retry(onRetryClick)
        }
    }
}
