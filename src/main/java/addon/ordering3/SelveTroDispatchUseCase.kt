/*
 * Routes an add-on item to an order template by its runtime type. SelectableListItem goes to the
 * single-option template and ListOptionsItem to the multi-option template. Any other type returns
 * Retry without reaching the repository or the completion handler.
 */
package addon.ordering3

import addon.ui2.DalviNexItem
import app.dalvinex.ListOptionsItem
import app.dalvinex.SelectableListItem
import ordering.SelveTroResult

internal class SelveTroDispatchUseCase(
    private val selveTroTemplate1UseCase: SelveTroTemplate1UseCase,
    private val selveTroTemplate2UseCase: SelveTroTemplate2UseCase,
) {

    suspend fun dispatch(
        item: DalviNexItem,
        itemId: String,
        productId: String,
        shouldRefresh: Boolean,
    ): SelveTroResult {
        return when (item) {
            is SelectableListItem -> {
                selveTroTemplate1UseCase.execute(item, itemId, productId, shouldRefresh)
            }

            is ListOptionsItem -> {
                selveTroTemplate2UseCase.execute(item, itemId, productId, shouldRefresh)
            }

            else -> SelveTroResult.Retry
        }
    }
}
