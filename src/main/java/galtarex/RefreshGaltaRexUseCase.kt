/*
 * Asks the order source to update a number's orders from three months back to today, both sent as
 * ISO yyyy-MM-dd strings.
 */
package galtarex

import app.order.store.OrderDataSource
import java.time.LocalDate

/**
 * Reloads a number's top-up history of the last [HISTORY_MONTHS] months; the result goes out
 * through the shared history emitter, not as a return value.
 */
class RefreshGaltaRexUseCase(private val topUpRepository: OrderDataSource) {
    suspend fun refresh(msisdn: String) {
        val today = LocalDate.now()
        // minusMonths clamps to the month's end, so a refresh on the last day of May starts from
        // February's last day.
        topUpRepository.updateOrder(msisdn, today.minusMonths(HISTORY_MONTHS).toString(), today.toString())
    }

    companion object {
        private const val HISTORY_MONTHS = 3L
    }
}
