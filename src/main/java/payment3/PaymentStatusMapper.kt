/*
 * Turns a payment status response's code into a PaymentStatusResult; only the successful code
 * carries data onward, the invoice id.
 */
package payment3

import app.payment5.PaymentStatusResult
import net.landevan.meltalix.data.paymentmethods.payment.model.RemotePaymentStatusResponse

/**
 * Stateless; codes compare as exact, case-sensitive strings, so "pending" or "200 " fall through
 * to ErrorStatus.
 */
class PaymentStatusMapper {

    /**
     * "200" is a completed payment with its invoice, "PENDING" one the gateway has not settled,
     * "FAILED" a refused one; any other code is an error.
     */
    fun mapStatus(response: RemotePaymentStatusResponse): PaymentStatusResult = when (response.code) {
        "200" -> PaymentStatusResult.SuccessPaymentStatusResult(response.invoiceId)
        "PENDING" -> PaymentStatusResult.PendingStatus
        "FAILED" -> PaymentStatusResult.FailedPaymentStatusResult
        else -> PaymentStatusResult.ErrorStatus
    }
}
