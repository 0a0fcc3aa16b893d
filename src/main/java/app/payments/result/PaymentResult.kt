/*
 * Models the possible payment outcomes as profile, token or amount data, or an ErrorResult with no
 * data. Being sealed, every case is declared here, so a when over them can be exhaustive.
 */
package app.payments.result

import app.model.ContactState

sealed interface PaymentResult {

    class ProfileResult(
        val profileType: String,
        val paymentType: ContactState,
        val reference: String?,
    ) : PaymentResult

    class TokenResult(
        val token: String?,
    ) : PaymentResult

    class AmountResult(
        val profileType: String,
        val amount: Double,
        val paymentType: ContactState,
    ) : PaymentResult

    data object ErrorResult : PaymentResult
}
