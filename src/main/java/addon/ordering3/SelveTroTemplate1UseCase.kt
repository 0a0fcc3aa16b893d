/*
 * Orders one add-on with at most one chosen option, then passes the outcome to the completion
 * handler before returning it. The order holds a single AddonOrderItem built from the item's type,
 * the given ids and the selected option. A thrown exception does not reach the caller: it is
 * logged and turned into a result.
 */
package addon.ordering3

import addon.ui2.DalviNexItem
import app.logging.Logger
import java.util.concurrent.CancellationException
import ordering.AddonOrderItem
import ordering.SelveTroRepository
import ordering.SelveTroResult
import ordering.UseSelveTroItem

internal class SelveTroTemplate1UseCase(
    private val repository: SelveTroRepository,
    private val handleSelveTroCompletionActionsUseCase: HandleSelveTroCompletionActionsUseCase,
) {

    suspend fun execute(
        item: DalviNexItem,
        itemId: String,
        productId: String,
        shouldRefresh: Boolean,
    ): SelveTroResult {
        val type = item.type.value
        val name = item.name
        // Only the first option whose selected flag is true is used. With no options, or none
        // selected, optionIds is null rather than an empty list.
        val selectedOption = item.originalPrice?.value
            ?.find { it.selected.value }
        val selectedOptionIds = selectedOption
            ?.let { listOf(it.itemId) }

        val result = try {
            val input = UseSelveTroItem(
                addons = listOf(
                    AddonOrderItem(
                        type = type,
                        productId = productId,
                        addonId = itemId,
                        optionIds = selectedOptionIds,
                    ),
                ),
            )
            repository.fetchSelveTro(input)
        } catch (e: Exception) {
            Logger.tagged(SelveTroTemplate1UseCase::class.simpleName.toString()).d(e)
            // A cancellation becomes None and any other failure becomes Retry.
            if (e is CancellationException) SelveTroResult.None else SelveTroResult.Retry
        }

        // The handler also runs for the None and Retry results made in the catch block, where it
        // does nothing.
        handleSelveTroCompletionActionsUseCase.handleCompletion(
            result = result,
            type = type,
            name = name,
            selectedOptionIds = selectedOptionIds,
            productId = productId,
            shouldRefresh = shouldRefresh,
        )
        return result
    }
}
