/*
 * Passes the number and then the code to the data source's cancelOrder. Any exception is logged at
 * debug level and turned into a NetworkError status.
 */
package topup.usecase

import app.logging.Logger
import app.order.store.OrderDataSource
import app.topup.model.StatusMessage

/** Redeems a scratch card code as credit for the given prepaid number. */
class TopUpScratchCardUseCase(private val topUpRepository: OrderDataSource) {
    suspend fun topUp(scratchCardCode: String, msisdn: String): StatusMessage = try {
        topUpRepository.cancelOrder(msisdn, scratchCardCode)
    } catch (e: Exception) {
        Logger.tagged(TopUpScratchCardUseCase::class.simpleName.toString()).d(e)
        StatusMessage.NetworkError
    }
}
