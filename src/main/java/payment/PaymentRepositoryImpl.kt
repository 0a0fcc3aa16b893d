/*
 * Adapts a PaymentApi to the SessionApi contract: each override runs its call on Dispatchers.IO
 * and unwraps the response with requireValue. Card-management requests share one builder that
 * stamps the language code read from SharedPreferences, and payment creation maps its arguments
 * through PaymentRequestMapper with that same code. submitForm instead fetches an access token,
 * then queues an authorized file download with the system DownloadManager.
 */
package payment

import android.app.DownloadManager
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Environment
import app.api2.SessionApi
import app.auth2.AccessTokenFetcher
import fetch.b64encode
import app.fetch.requireValue
import app.payment.api.PaymentApi
import app.payment4.PaymentMethodType
import app.payment5.SyroTroRouteType as BuyPrepaidESimRouteType
import app.payment5.PaymentRecurringSubscription
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import dashboard.cache.DashboardCache
import app.language2.RequestLanguageStringMapper
import exception.PaymentException
import net.landevan.meltalix.data.paymentmethods.model.ManageCardRequest
import net.landevan.meltalix.data.paymentmethods.payment.model.RemotePaymentResponse
import payment.mapping.PaymentRequestMapper

class PaymentRepositoryImpl(
    private val paymentMethodsApi: PaymentApi,
    private val dashboardManager: DashboardCache,
    private val paymentRequestMapper: PaymentRequestMapper,
    private val getAzureIdmTokenSilentUseCase: AccessTokenFetcher,
    private val context: Context,
    private val preferences: SharedPreferences,
    private val requestLanguageStringMapper: RequestLanguageStringMapper
) : SessionApi {

    companion object {
        private const val PREFS_LANGUAGE = "PREFS_LANGUAGE"
        private const val PAYMENT_GATEWAY_TIME_OUT = 504
    }

    /**
     * Reads the PREFS_LANGUAGE key with the getter matching T, which is resolved at runtime
     * because T is reified; a missing key yields that getter's default (-1 for numbers, false for
     * Boolean), and any other T throws.
     */
    private inline fun <reified T> SharedPreferences.readLanguage(): T? =
        if (T::class == String::class) {
            getString(PREFS_LANGUAGE, "") as T?
        } else if (T::class == Int::class) {
            getInt(PREFS_LANGUAGE, -1) as T?
        } else if (T::class == Boolean::class) {
            getBoolean(PREFS_LANGUAGE, false) as T?
        } else if (T::class == Float::class) {
            getFloat(PREFS_LANGUAGE, -1F) as T?
        } else if (T::class == Long::class) {
            getLong(PREFS_LANGUAGE, -1L) as T?
        } else {
            throw UnsupportedOperationException("Access PreferencesHelper to implement this kind of operation")
        }

    /**
     * Shared by fetchStatus, changePassword and cancelRequest, so each of those card requests
     * carries the type "tokenizedCard" and the current language code.
     */
    private fun buildManageCardRequest(): ManageCardRequest {
        return ManageCardRequest(
            lang = requestLanguageStringMapper.languageCode(preferences.readLanguage<String>()),
            type = "tokenizedCard"
        )
    }

    /**
     * Despite the name, this queries the payment status for bearerId.
     */
    override suspend fun sendCode(bearerId: String) =
        withContext(Dispatchers.IO) {
            paymentMethodsApi.getPaymentStatus(bearerId).requireValue()
        }

    /**
     * Registers a new payment method using the shared card request.
     */
    override suspend fun fetchStatus() =
        withContext(Dispatchers.IO) {
            paymentMethodsApi.addPaymentMethod(buildManageCardRequest()).requireValue()
        }

    /**
     * Deletes the payment method with this id, sending the shared card request along with it.
     */
    override suspend fun changePassword(id: String) =
        withContext(Dispatchers.IO) {
            paymentMethodsApi.deletePaymentMethod(buildManageCardRequest(), id).requireValue()
        }

    /**
     * Lists payment methods; the nullable token is passed to the API unchanged.
     */
    override suspend fun fetchProfile(dxcLastGetToken: String?) =
        withContext(Dispatchers.IO) {
            paymentMethodsApi.getPaymentMethods(dxcLastGetToken).requireValue()
        }

    /**
     * Updates the payment method named by the token, using the shared card request.
     */
    override suspend fun cancelRequest(dxcLastGetToken: String) =
        withContext(Dispatchers.IO) {
            paymentMethodsApi.updatePaymentMethod(
                dxcLastGetToken,
                buildManageCardRequest()
            ).requireValue()
        }

    /**
     * Unlike the other overrides, this one is not moved to Dispatchers.IO; it only queues the
     * download and returns at once.
     */
    override suspend fun submitForm(url: String, fileName: String) {
        // The result is not used; only the call itself is needed here.
        getAzureIdmTokenSilentUseCase.fetchAccessToken()
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        val uri = Uri.parse(url)

        // The Authorization header is the dashboard token passed through b64encode; the file lands
        // in the public Downloads folder under fileName, and the notification stays after
        // completion.
        val request = DownloadManager.Request(uri)
            .addRequestHeader("Authorization", dashboardManager.getDxlToken().b64encode())
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        // The download id that enqueue returns is discarded, so the caller cannot track progress.
        downloadManager.enqueue(request)
    }

    override suspend fun submitRequest(
        productId: String?,
        price: Double?,
        offeringPlanType: BuyPrepaidESimRouteType,
        cardSaveOption: PaymentMethodType,
        creditCardDeviseId: String?,
        debitCardDeviseId: String?,
        selectedRegistered: Boolean,
        subscription: PaymentRecurringSubscription?
    ): RemotePaymentResponse =
        withContext(Dispatchers.IO) {
            val request = paymentRequestMapper.mapPaymentRequest(
                requestLanguageStringMapper.languageCode(preferences.readLanguage<String>()),
                productId,
                price,
                offeringPlanType,
                cardSaveOption,
                creditCardDeviseId,
                debitCardDeviseId,
                selectedRegistered,
                subscription,
            )
            // The raw response is kept so its status can be checked before unwrapping.
            val paymentResponse = paymentMethodsApi.createPayment(request)
            // A 504 raises PaymentException instead of the requireValue failure, letting callers
            // treat a gateway timeout separately.
            if (paymentResponse.code() == PAYMENT_GATEWAY_TIME_OUT)
                throw PaymentException()
            paymentResponse.requireValue()
        }
}
