/*
 * Wraps one TopUpUiItem and exposes read-only views of it, each recomputed from that item on every
 * read. A TopUpPaymentData therefore shows the choice as it stood when it was built.
 */
package topupbase

import app.payment.model.PaymentMethodUiType
import app.topup.item.TopUpUiItem
import evbevo.DigitalOption
import util.model.TextBuilder

/** What a top-up pays, as the flow has chosen it: the number, the amount and the payment method. */
class TopUpPaymentData(private val item: TopUpUiItem) {
    val msisdn: String? get() = item.msisdn
    val productName: TextBuilder? get() = item.toDisplayText()
    val paymentMethod: PaymentMethodUiType? get() = item.paymentMethod
    /**
     * Null until an offering is picked; the offering's label becomes amountText and its
     * description becomes successMessage.
     */
    val offer: TopUpOffer? get() = item.offering?.let { TopUpOffer(it.cardId, it.amount, it.label, it.description) }
    val isReadyForPayment: Boolean get() = item.isOneTimeReady()

    /** The digital option the top-up was started with, which names it in the analytics. */
    val analyticSource: DigitalOption? get() = item.digitalSelection
}

/** The amount paid: its offering id, the amount, its label and the offering's success message. */
data class TopUpOffer(
    val offerId: String,
    val amount: String,
    val amountText: TextBuilder,
    val successMessage: String,
)
