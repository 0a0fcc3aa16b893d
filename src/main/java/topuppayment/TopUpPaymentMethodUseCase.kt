/*
 * Picks the payment loader by the method's subtype and passes it the number, the route and the
 * offering id, plus any recurring subscription. The route is TopUp for a one-off payment and
 * MelsaVik when a subscription is given.
 */
package topuppayment

import app.payment.PaymentAmountLoader
import app.payment.PaymentDetailsLoader
import app.payment.PaymentRecordLoader
import app.payment.PaymentWithSavedCardUseCase
import app.payment.model.PaymentMethodUiType
import app.payment5.PaymentRecurringSubscription
import app.payment5.PaymentResult
import app.payment5.SyroTroRouteType

/**
 * Pays a top-up amount (the catalog's offering) for a number by the chosen method; with a monthly
 * subscription it is a recurring top-up, whose first payment sets it up.
 */
class TopUpPaymentMethodUseCase(
    private val paymentAndSaveCardUseCase: PaymentDetailsLoader,
    private val paymentOneOffUseCase: PaymentAmountLoader,
    private val paymentWithSavedCardUseCase: PaymentWithSavedCardUseCase,
    private val paymentAddToBillUseCase: PaymentRecordLoader,
) {
    /**
     * recurringSubscription defaults to null, which makes a call without it a one-off top-up.
     */
    suspend operator fun invoke(
        msisdn: String,
        offerId: String,
        paymentMethod: PaymentMethodUiType?,
        recurringSubscription: PaymentRecurringSubscription? = null,
    ): PaymentResult {
        val route = if (recurringSubscription == null) SyroTroRouteType.TopUp else SyroTroRouteType.MelsaVik
        // SavedCard passes its stored method id, and AddToBill passes its service payment method
        // id. AddToBill without a subscription, a null method or any other subtype returns Error
        // without calling a loader; for example, a one-off top-up chosen with AddToBill yields
        // Error.
        return when (paymentMethod) {
            is PaymentMethodUiType.SavedCard -> paymentWithSavedCardUseCase.fetch(
                msisdn, null, route, paymentMethod.paymentMethodId, offerId, recurringSubscription,
            )
            is PaymentMethodUiType.UseCardAndSave -> paymentAndSaveCardUseCase.fetchDetails(
                msisdn, route = route, reference = offerId, paymentPlan = recurringSubscription,
            )
            is PaymentMethodUiType.UseCardOnce -> paymentOneOffUseCase.fetchAmount(
                msisdn, route = route, reference = offerId, paymentPlan = recurringSubscription,
            )
            is PaymentMethodUiType.AddToBill -> if (recurringSubscription == null) PaymentResult.Error else
                paymentAddToBillUseCase.fetchRecord(msisdn, route, offerId, paymentMethod.addServicePaymentMethodId, recurringSubscription)
            else -> PaymentResult.Error
        }
    }
}
