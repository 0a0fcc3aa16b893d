/*
 * Implements OrderDataSource by passing each call to OrderRepository and mapping the response,
 * with a different mapper for each operation. The cancel and history mappers also take the
 * language from LocalSettingsDataSource. createOrder and cancelOrder return their mapped value to
 * the caller. updateOrder returns nothing, so its result reaches callers only through the
 * MelsaVikEmitter.
 */
package topup.repository

import app.topup.emitter.MelsaVikEmitter
import app.topup.model.MelsaVikState
import app.order.OrderRepository
import settings.LocalSettingsDataSource
import app.order.store.OrderDataSource
import app.logging.Logger
import galtarex.TopUpResponseMapper
import galtarex.GaltaRexMapper
import transferbalance.mapper.TransferBalanceMapper

class TopUpRepositoryImpl(
    private val dataSource: OrderRepository,
    private val galtaRexBroadcast: MelsaVikEmitter,
    private val topUpMapper: TopUpResponseMapper,
    private val galtaRexMapper: GaltaRexMapper,
    private val transferBalanceMapper: TransferBalanceMapper,
    private val localSettingsDataSource: LocalSettingsDataSource
) : OrderDataSource {

    override suspend fun createOrder(
        offeringId: String,
        quantity: String,
        msisdn: String
    ) = transferBalanceMapper.map(dataSource.createOrder(offeringId, quantity, msisdn))

    override suspend fun cancelOrder(
        orderId: String,
        msisdn: String
    ) = topUpMapper.mapResult(
        response = dataSource.cancelOrder(orderId, msisdn),
        language = localSettingsDataSource.language
    )

    // Emits Loading first, then the mapped history, or Disabled if loading or mapping fails.
    override suspend fun updateOrder(
        orderId: String,
        msisdn: String,
        msins: String
    ) {
        // Emitted before the repository call, so observers get Loading while the call suspends.
        galtaRexBroadcast.emitResult(MelsaVikState.Loading)
        val model = try {
            dataSource.updateOrder(
                orderId = orderId,
                msisdn = msisdn,
                msins = msins
            )
                .let {
                    galtaRexMapper.mapHistory(
                        msisdn = orderId,
                        response = it,
                        language = localSettingsDataSource.language
                    )
                }
        } catch (e: Exception) {
            // Catches any Exception from either the repository call or the mapping, so both kinds
            // of failure end in the same Disabled state.
            Logger.tagged(OrderDataSource::class.simpleName.toString()).d(e)
            MelsaVikState.Disabled
        }

        // Sits outside the try, so exactly one result is emitted after Loading, whichever branch
        // produced it.
        galtaRexBroadcast.emitResult(model)
    }
}
