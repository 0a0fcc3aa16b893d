/*
 * Implements PaymentApi by forwarding calls to SessionApi and turning raw replies into domain
 * results through the injected mappers. Payment-method state lives in PaymentMethodsEmitter:
 * paymentState exposes its StateFlow, while loadPaymentMethods, retryPayment and setAutoRenew emit
 * into it. processPayment reports socket timeouts and PaymentException as PaymentResult.Timeout
 * instead of throwing.
 */
package app.payment6

import app.api2.SessionApi
import exception.PaymentException
import app.logging.Logger
import app.payment4.ManageCardItem
import app.payment4.PaymentMethodItem
import app.payment4.PaymentMethodType
import app.payment4.PaymentMethodsResult
import app.payment5.SyroTroRouteType
import app.payment5.PaymentRecurringSubscription
import app.payment5.PaymentResult
import app.payment5.PaymentStatusResult
import app.payments3.PaymentMethodsEmitter
import app.paymentmethods.ManageCardResultMapper
import app.paymentmethods.PaymentMethodTypeNameMapper
import app.paymentmethods.PaymentMethodsMapper
import settings.LocalSettingsDataSource
import kotlinx.coroutines.flow.StateFlow
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import payment3.PaymentStatusMapper
import payment3.PaymentSuccessMessageMapper
import payment4.PaymentApi

internal class PaymentRepositoryImpl(
    private val dataSource: SessionApi,
    private val paymentMethodsMapper: PaymentMethodsMapper,
    private val manageCardMapper: ManageCardResultMapper,
    private val paymentMapper: PaymentSuccessMessageMapper,
    private val paymentStatusMapper: PaymentStatusMapper,
    private val paymentMethodsTypeRequestMapper: PaymentMethodTypeNameMapper,
    private val localSettingsDataSource: LocalSettingsDataSource,
    private val paymentMethodsResultBroadcast: PaymentMethodsEmitter,
) : PaymentApi {

    /**
     * Exceptions from sendCode are not caught here and reach the caller.
     */
    override suspend fun startPayment(amount: String): PaymentStatusResult {
        return paymentStatusMapper.mapStatus(dataSource.sendCode(amount))
    }

    /**
     * Each of the ManageCardItem calls shares one mapper and differs only in which SessionApi call
     * supplies the raw reply.
     */
    override suspend fun refundPayment(): ManageCardItem {
        return manageCardMapper.mapManageCard(dataSource.fetchStatus())
    }

    override suspend fun confirmPayment(paymentMethodId: String): ManageCardItem {
        return manageCardMapper.mapManageCard(dataSource.changePassword(paymentMethodId))
    }

    override suspend fun updatePaymentMethod(currentPassword: String, paymentMethodId: String) {
        dataSource.submitForm(currentPassword, paymentMethodId)
    }

    /**
     * Only signals loading; no SessionApi call is made.
     */
    override suspend fun loadPaymentMethods() {
        paymentMethodsResultBroadcast.emitLoading()
    }

    override suspend fun cancelPayment(paymentMethodId: String): ManageCardItem {
        return manageCardMapper.mapManageCard(dataSource.cancelRequest(paymentMethodId))
    }

    override suspend fun retryPayment(amount: String) {
        // For example, amount "10" emits PaymentMethodsSuccess holding just
        // PaymentMethodItem(PostpaidType, "10").
        val postpaidItem = PaymentMethodItem(PaymentMethodType.PostpaidType, amount)
        Logger.tagged(PaymentRepositoryImpl::class.simpleName.toString())
            .d("Emitting static add to bill payment method $postpaidItem")
        paymentMethodsResultBroadcast.emitPaymentMethods(
            PaymentMethodsResult.PaymentMethodsSuccess(
                listOf(
                    postpaidItem
                )
            )
        )
    }

    /**
     * Collectors read the emitter's state directly, so they see the latest value any of the
     * emitting methods produced.
     */
    override val paymentState: StateFlow<PaymentMethodsResult>
        get() {
            return paymentMethodsResultBroadcast.scope
        }

    override suspend fun processPayment(
        amount: String?,
        actionType: Double?,
        syroTroRouteType: SyroTroRouteType,
        email: PaymentMethodType,
        secondEmail: String?,
        requestId: String?,
        addTo: Boolean,
        isPhoneNumber: Boolean,
        odId: PaymentRecurringSubscription?
    ): PaymentResult {
        // Only SocketTimeoutException and PaymentException are caught; any other exception
        // propagates.
        return try {
            val paymentApiRequestResult =
                dataSource.submitRequest(
                    amount,
                    actionType,
                    syroTroRouteType,
                    email,
                    secondEmail,
                    requestId,
                    addTo,
                    odId
                )

            // The stored language is read after the request and passed to the mapper with
            // isPhoneNumber, which is never sent to the API.
            val paymentResult = localSettingsDataSource.language
            paymentMapper.mapResponse(paymentApiRequestResult, isPhoneNumber, paymentResult)

        } catch (e: SocketTimeoutException) {
            Logger.tagged("Payment Timeout").d(e)
            PaymentResult.Timeout
        } catch (e: PaymentException) {
            // Logged under the same tag and reported the same way as a socket timeout.
            Logger.tagged("Payment Timeout").d(e)
            PaymentResult.Timeout
        }
    }

    override suspend fun setAutoRenew(autoRenew: Boolean, email: PaymentMethodType?) {
        // Saved before the loading emission so a cancelled load can restore it.
        val oldPaymentMethods = paymentMethodsResultBroadcast.scope.value
        paymentMethodsResultBroadcast.emitPaymentMethods(PaymentMethodsResult.LoadingResult)
        val tpId = paymentMethodsTypeRequestMapper.toTypeName(email)
        val result = try {
            val paymentMethods =
                if (autoRenew) {
                    dataSource.fetchProfile(tpId)
                } else {
                    emptyList()
                }

            val paymentResult =
                PaymentMethodsResult.PaymentMethodsSuccess(
                    paymentMethodsMapper.mapPaymentMethods(paymentMethods, autoRenew)
                )
            paymentResult

        } catch (ex: Exception) {
            Logger.tagged(PaymentRepositoryImpl::class.simpleName.toString()).d(ex)
            // Cancellation restores the saved state rather than leaving loading in place; every
            // other exception yields ErrorPaymentMethodsResult. Neither is rethrown.
            if (ex is CancellationException) {
                oldPaymentMethods
            } else PaymentMethodsResult.ErrorPaymentMethodsResult
        }
        return paymentMethodsResultBroadcast.emitPaymentMethods(result)
    }

}
