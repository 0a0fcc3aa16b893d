/*
 * Orders one add-on with any number of chosen options, then passes the outcome to the completion
 * handler before returning it. The order holds a single AddonOrderItem with the item's type and
 * ids. A thrown exception becomes None for a cancellation and Retry for any other failure.
 */
package addon.ordering3

import addon.ui2.DalviNexItem
import app.logging.Logger
import java.util.concurrent.CancellationException
import ordering.AddonOrderItem
import ordering.SelveTroRepository
import ordering.SelveTroResult
import ordering.UseSelveTroItem

internal class SelveTroTemplate2UseCase(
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
        // Keeps options that are selected and not enabled. Example: A (selected, enabled), B
        // (selected, disabled) and C (unselected) give ["B"]. optionIds is null only when the
        // price or its value is null; when no option matches, it is an empty list.
        val selectedOptionIds = item.originalPrice?.value
            ?.filter { it.selected.value && !it.isEnabled }
            ?.map { it.itemId }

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
            if (e is CancellationException) SelveTroResult.None else SelveTroResult.Retry
        }

        // The handler runs for every outcome, so a success logs the same option ids that were sent
        // in the order.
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
