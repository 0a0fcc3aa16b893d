/*
 * Places a transfer order and folds its outcome or any failure into a TransferBalanceResult.
 */
package transfer

import app.logging.Logger
import app.order.store.OrderDataSource
import balance.TransferBalanceResult
import kotlinx.coroutines.CancellationException

/** Moves prepaid balance from the first number to the second. */
class TransferBalanceUseCase(private val topUpRepository: OrderDataSource) {
    suspend fun transfer(recipientMsisdn: String, senderNumber: String, transferAmount: String): TransferBalanceResult = try {
        // The arguments reach createOrder in the same order they arrive: recipient, sender,
        // amount.
        topUpRepository.createOrder(recipientMsisdn, senderNumber, transferAmount)
    } catch (e: CancellationException) {
        // CancellationException is an Exception, so this catch must come first; otherwise
        // cancellation would be logged and returned as Error.
        TransferBalanceResult.Cancellation
    } catch (e: Exception) {
        Logger.tagged(TransferBalanceUseCase::class.simpleName.toString()).d(e)
        TransferBalanceResult.Error
    }
}
