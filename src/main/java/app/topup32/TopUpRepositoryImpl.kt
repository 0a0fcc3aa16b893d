/*
 * Implements the order repository by forwarding each call to the top-up API on the IO dispatcher
 * and returning what requireValue gives from the API reply. createOrder builds a balance transfer
 * request, cancelOrder sends a scratch-card top-up, and updateOrder passes its arguments straight
 * to getGaltaRex. The only state kept is the API.
 */
package app.topup32

import app.fetch.requireValue
import app.order.OrderRepository
import app.topup3.TopUpApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.landevan.meltalix.data.topup.model.TopUpScratchCardRequest
import net.landevan.meltalix.data.topup.transferbalance.model.RemoteTransferBalanceId
import net.landevan.meltalix.data.topup.transferbalance.model.RequestTransferBalanceAmount
import net.landevan.meltalix.data.topup.transferbalance.model.TransferBalanceRequest

class TopUpRepositoryImpl(
    private val topUpApi: TopUpApi
) : OrderRepository {

    /**
     * Each of the three strings is wrapped in its own transfer model before the call.
     */
    override suspend fun createOrder(requestor: String, receiver: String,amount:String) = withContext(Dispatchers.IO) {
        topUpApi.transferBalance(
            TransferBalanceRequest(
                requestor = RemoteTransferBalanceId(requestor),
                receiver = RemoteTransferBalanceId(receiver),
                amount = RequestTransferBalanceAmount(amount)
            )
        ).requireValue()
    }

    /**
     * Despite the name, this posts a scratch-card top-up for the given msisdn and scratchId.
     */
    override suspend fun cancelOrder(msisdn: String, scratchId: String) = withContext(Dispatchers.IO) {
        topUpApi.topUpScratchCard(
            TopUpScratchCardRequest(
                msisdn = msisdn,
                scratchId = scratchId
            )
        ).requireValue()
    }

    /**
     * The three strings reach getGaltaRex unchanged and in the same order.
     */
    override suspend fun updateOrder(
        id: String,
        startIndex: String,
        size: String
    ) = withContext(Dispatchers.IO) {
        topUpApi.getGaltaRex(
            id,
            startIndex,
            size
        ).requireValue()
    }
}
