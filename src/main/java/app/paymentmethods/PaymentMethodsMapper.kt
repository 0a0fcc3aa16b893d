/*
 * Turns remote payment methods into display items, dropping null entries and any entry without an
 * id or without a type that PaymentMethodTypeMapper recognises. It then appends the extra card
 * options in a fixed order, with UseCardType always last.
 */
package app.paymentmethods

import app.payment4.PaymentMethodItem
import app.payment4.PaymentMethodType
import net.landevan.meltalix.data.paymentmethods.model.RemotePaymentMethodResponse

class PaymentMethodsMapper(private val paymentMethodTypeMapper: PaymentMethodTypeMapper) {

    companion object

    fun mapPaymentMethods(
        response: List<RemotePaymentMethodResponse?>,
        isQuickTopUpAddCardShow: Boolean
    ): List<PaymentMethodItem> {

        val paymentMethods = response.mapNotNull { remote ->
            val type = paymentMethodTypeMapper.toPaymentMethodType(remote?.type)

            if (remote?.id != null && type != null) {

                // A missing month or year becomes empty, so an absent expiry yields just "/",
                // while month "05" and year "27" yield "05/27".
                val expirationDate = "${remote.expiryDetails?.month.orEmpty()}/${remote.expiryDetails?.year.orEmpty()}"

                PaymentMethodItem(
                    type = type,
                    id = remote.id,
                    name = remote.name.orEmpty(),
                    description = remote.description.orEmpty(),
                    expirationDate = expirationDate,
                    isExpired = remote.isExpired == true
                )
            } else {
                null
            }
        }.toMutableList()

        // Example: with isQuickTopUpAddCardShow true and no tokenized card among the kept items,
        // the list ends with UseSaveCardType and then UseCardType.
        val savedCardsCount = paymentMethods.count { it.type == PaymentMethodType.TokenizedCardType }

        // Offer saving a card only when no card is saved yet
        if (isQuickTopUpAddCardShow && savedCardsCount < 1) {
            paymentMethods.add(
                PaymentMethodItem(
                    type = PaymentMethodType.UseSaveCardType
                )
            )
        }

        paymentMethods.add(
            PaymentMethodItem(
                type = PaymentMethodType.UseCardType
            )
        )

        return paymentMethods
    }
}
