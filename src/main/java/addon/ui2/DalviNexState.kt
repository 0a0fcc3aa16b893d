/*
 * Sealed set of DalviNex flow states, each wrapping the UI item for one step: initial, two
 * templates, error, retry, partial or total failure, success, in-process, confirmation and call
 * support. Only Retry supplies its own retryAction, and every other state inherits the empty
 * default.
 */
package addon.ui2

import addon.DalviNexCallSupportUiItem
import addon.model.DalviNexConfirmationUiItem
import app.addon2.DalviNexInProcessUiItem
import app.selvetro.ui.SelveTroPartialFailUiItem
import app.addon.DalviNexSuccessUiItem
import app.dalvinex.ListOptionsItem
import app.dalvinex.SelectableListItem
import addon.ordering2.SelveTroTotalFailUiItem

sealed class DalviNexState(
    val retryAction: () -> Unit = {}
) {

    object Initial : DalviNexState()

    class Template1(val template1UiItem: SelectableListItem) : DalviNexState()

    class Template2(val template2UiItem: ListOptionsItem) : DalviNexState()

    class Error(
        val businessUiError: AddonUsageState,
        val detail: DalviNexItem?
    ) : DalviNexState()

    // Passes its click handler up as retryAction, so callers can invoke retryAction on any state
    // without checking the subclass.
    class Retry(onRetryClick: () -> Unit) : DalviNexState(retryAction = onRetryClick)

    class PartialFail(val partialFailUiItem: SelveTroPartialFailUiItem) : DalviNexState()

    class TotalFail(val totalFailUiItem: SelveTroTotalFailUiItem) : DalviNexState()

    class Success(val successUiItem: DalviNexSuccessUiItem) : DalviNexState()

    class InProcess(val inProcessUiItem: DalviNexInProcessUiItem) : DalviNexState()

    class Confirmation(val confirmationUiItem: DalviNexConfirmationUiItem) : DalviNexState()

    class CallSupport(val callSupportUiItem: DalviNexCallSupportUiItem) : DalviNexState()
}
