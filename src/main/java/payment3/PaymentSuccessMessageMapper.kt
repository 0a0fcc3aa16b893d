/*
 * Turns a payment request's response into a PaymentResult, picking the failure text by language
 * and holding card payments as Pending for the gateway step.
 */
package payment3

import app.payment5.PaymentItem
import app.payment5.PaymentResult
import app.payment5.SuccessMessageType
import net.landevan.meltalix.data.paymentmethods.payment.model.RemotePaymentResponse

class PaymentSuccessMessageMapper {

    /**
     * An accepted payment with an id and authorization code is Pending when it still goes through
     * the card gateway (JCC), else Success. A refused one is a Failure with the message in the
     * app's language; one without a message or without its ids is a DxlError.
     */
    fun mapResponse(response: RemotePaymentResponse, isCardPayment: Boolean, language: String?): PaymentResult {
        val id = response.id
        val authorizationCode = response.authorizationCode
        // The code check runs before the id check, so a refused response is a Failure or DxlError
        // even when its ids are present.
        if (response.code != SUCCESS_CODE) {
            // Only "el" picks the Greek message; a null or any other language takes the English
            // one.
            val message = if (language == GREEK) response.errorMessageGr else response.errorMessageEn
            return if (message.isNullOrBlank()) PaymentResult.DxlError else PaymentResult.Failure(message)
        }
        if (id == null || authorizationCode == null) return PaymentResult.DxlError
        // A missing invoiceId becomes an empty string, and successMessageType maps only the exact
        // "Default" to Default, anything else to null.
        val item = PaymentItem(
            id = id,
            authorizationCode = authorizationCode,
            invoiceId = response.invoiceId.orEmpty(),
            paymentTypeTransId = response.paymentTypeTransId,
            successMessageType = if (response.successMessageType == DEFAULT_MESSAGE) SuccessMessageType.Default else null,
        )
        return if (isCardPayment) PaymentResult.Pending(item) else PaymentResult.Success(item)
    }

    private companion object {
        const val SUCCESS_CODE = "200"
        const val GREEK = "el"
        const val DEFAULT_MESSAGE = "Default"
    }
}
