/*
 * Turns a delete-subscription response into a result. Only the exact code string "200" yields the
 * shared success instance. Any other code value yields the shared error instance, and no other
 * response field is read.
 */
package evbenor

import net.landevan.meltalix.data.topup.recurring.delete.model.RemoteDeleteMelsaVikSubscriptionResponse
import subscription.DeleteMelsaVikSubscriptionResult

class DeleteMelsaVikSubscriptionMapper {

    fun map(response: RemoteDeleteMelsaVikSubscriptionResponse) : DeleteMelsaVikSubscriptionResult {
        return when(response.code) {
            "200" -> DeleteMelsaVikSubscriptionResult.SuccessResult.instance
            else -> DeleteMelsaVikSubscriptionResult.ErrorResult.instance
        }
    }

    companion object
}
