/*
 * Declares the payment calls: card management, the saved payment methods, the payment status, a
 * file submission and a payment submission built from the product, price, route type and card
 * choices.
 */
package app.api2

import app.payment4.PaymentMethodType
import app.payment5.PaymentRecurringSubscription
import app.payment5.SyroTroRouteType
import net.landevan.meltalix.data.paymentmethods.model.RemoteManageCardResponse
import net.landevan.meltalix.data.paymentmethods.model.RemotePaymentMethodResponse
import net.landevan.meltalix.data.paymentmethods.payment.model.RemotePaymentResponse
import net.landevan.meltalix.data.paymentmethods.payment.model.RemotePaymentStatusResponse

/**
 * Suspending calls of the payment data source.
 */
interface SessionApi {
    /**
     * Takes the bearer id and returns the payment status response.
     */
    suspend fun sendCode(bearerId: String): RemotePaymentStatusResponse

    /**
     * Like changePassword and cancelRequest, this returns a RemoteManageCardResponse.
     */
    suspend fun fetchStatus(): RemoteManageCardResponse

    suspend fun changePassword(id: String): RemoteManageCardResponse

    /**
     * Returns a list of payment method responses, and the token may be null.
     */
    suspend fun fetchProfile(dxcLastGetToken: String?): List<RemotePaymentMethodResponse>

    /**
     * Unlike fetchProfile, this call requires a non-null token.
     */
    suspend fun cancelRequest(dxcLastGetToken: String): RemoteManageCardResponse

    /**
     * Returns nothing, so callers learn only that the call completed.
     */
    suspend fun submitForm(url: String, fileName: String)

    /**
     * Amount is nullable, so callers may pass null.
     */
    suspend fun submitRequest(
        productId: String?,
        price: Double?,
        offeringPlanType: SyroTroRouteType,
        cardSaveOption: PaymentMethodType,
        creditCardDeviseId: String?,
        debitCardDeviseId: String?,
        selectedRegistered: Boolean,
        subscription: PaymentRecurringSubscription?
    ): RemotePaymentResponse
}
