/*
 * Deletes a recurring top-up subscription through the repository and maps the response to a
 * result.
 */
package deletesubscription

import app.logging.Logger
import domain.RecurringTopUpRepository
import evbenor.DeleteMelsaVikSubscriptionMapper
import subscription.DeleteMelsaVikSubscriptionResult

class DeleteRecurringTopUpSubscriptionUseCase internal constructor(
    private val repository: RecurringTopUpRepository,
    private val deleteMelsaVikSubscriptionMapper: DeleteMelsaVikSubscriptionMapper,
) {
    /**
     * An Exception from the repository or the mapper is logged at debug level and becomes the
     * shared ErrorResult instance, so the caller gets a result value instead of a throw.
     */
    suspend fun delete(subscriptionId: String): DeleteMelsaVikSubscriptionResult = try {
        deleteMelsaVikSubscriptionMapper.map(repository.deleteSubscription(subscriptionId))
    } catch (e: Exception) {
        Logger.tagged(DeleteRecurringTopUpSubscriptionUseCase::class.simpleName.toString()).d(e)
        DeleteMelsaVikSubscriptionResult.ErrorResult.instance
    }
}
