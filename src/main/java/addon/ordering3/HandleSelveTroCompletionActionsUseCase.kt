/*
 * Reacts to the outcome of an add-on order. A partial failure or a success logs an add-on event
 * with the same type, name and option ids the caller sent with the order. A success can also start
 * a product refresh.
 */
package addon.ordering3

import domain.AddonDetailsType as DalviNexType
import app.addon.RefreshSyriToUseCase
import app.product.SyncProductUseCase
import app.productsettings.save.AddonEventLogger
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ordering.SelveTroResult

internal class HandleSelveTroCompletionActionsUseCase(
    private val logAddonEventUseCase: AddonEventLogger,
    private val refreshProductDetailsUseCase: SyncProductUseCase,
    private val refreshSyriToUseCase: RefreshSyriToUseCase,
) {

    suspend fun handleCompletion(
        result: SelveTroResult,
        type: DalviNexType,
        name: String,
        selectedOptionIds: List<String>?,
        productId: String,
        shouldRefresh: Boolean,
    ) {
        // Any other result, such as Retry or None from the template use cases, is neither logged
        // nor followed by a refresh.
        when (result) {
            is SelveTroResult.PartialFail -> {
                logAddonEventUseCase.logAddonEvent(
                    type = type,
                    name = name,
                    selectedOptions = selectedOptionIds,
                )
            }

            is SelveTroResult.Success -> {
                logAddonEventUseCase.logAddonEvent(
                    type = type,
                    name = name,
                    selectedOptions = selectedOptionIds,
                )
                // The launched refresh does not hold up handleCompletion: the caller gets control
                // back before either refresh call runs.
                if (shouldRefresh) {
                    // Refresh runs detached from the caller's scope
                    GlobalScope.launch {
                        // Within the coroutine, the product sync is called before the second
                        // refresh, and both calls are keyed by the same product id.
                        refreshProductDetailsUseCase.sync(productId = productId)
                        refreshSyriToUseCase.execute(item = productId)
                    }
                }
            }

            else -> Unit
        }
    }
}
