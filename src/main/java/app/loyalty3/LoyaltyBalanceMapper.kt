/*
 * Converts a remote loyalty balance response into a UI state: only code "200" yields a loaded
 * balance item, and every other code hides it.
 */
package app.loyalty3

import app.mapper.PaymentTypeMapper
import loyalty.LoyaltyBalanceItem
import loyalty.LoyaltyBalanceState
import net.landevan.meltalix.data.loyalty.model.RemoteLoyaltyBalanceResponse

class LoyaltyBalanceMapper(
    private val paymentTypeMapper: PaymentTypeMapper,
) {
    fun mapResponse(response: RemoteLoyaltyBalanceResponse): LoyaltyBalanceState {
        return when (response.code) {
            "200" -> {
                // Only the first balance entry is read; a missing list or entry gives a balance of
                // 0.0 and an empty icon URL.
                LoyaltyBalanceState.Loaded(
                    item = LoyaltyBalanceItem(
                        balance = response.balance?.firstOrNull()?.balance ?: 0.0,
                        paymentType = paymentTypeMapper.parsePaymentType(response.paymentType),
                        iconUrl = response.balance?.firstOrNull()?.iconUrl ?: "",
                    )
                )
            }
            "DISABLED" -> {
                // A "DISABLED" code hides the balance.
                LoyaltyBalanceState.Hidden
            }
            else -> {
                // Any other code also hides the balance, the same as DISABLED.
                LoyaltyBalanceState.Hidden
            }
        }
    }
}
