/*
 * Implements PaymentGateway on top of two OTP APIs, SharedPreferences and SecurityManager. Each
 * request-building method reads the stored language through readStoredLanguage, builds a request
 * and returns the response unwrapped by requireValue. The remote calls and preference reads and
 * writes run on Dispatchers.IO, except convertAmount and getSettings. refund and fetchReceipt
 * share one preference key, so fetchReceipt returns what refund last wrote.
 */
package app.settings.repository

import android.content.Context
import android.content.SharedPreferences
import app.fetch.isAppInstalled
import app.fetch.putPreference
import app.fetch.requireValue
import app.language2.RequestLanguageStringMapper
import app.otp.OtpApi
import app.otp.PostLoginOtpApi
import app.payments.PaymentGateway
import app.security.SecurityManager
import app.settings.PaymentSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.landevan.meltalix.data.settings.nortalia.model.RemoteNortaLiaResponse
import net.landevan.meltalix.data.settings.genericotp.model.GenerateOtpRequest
import net.landevan.meltalix.data.settings.genericotp.model.VerifyOtpRequest
import otp.result.OtpChannel
import otp.result.OtpReason
import java.util.Calendar

// Repository que centraliza el acceso a datos de ajustes.
// Las llamadas de red y las lecturas/escrituras de preferencias se ejecutan en Dispatchers.IO.
class SettingsRepository(
    private val context: Context,
    private val settingsApi: OtpApi,
    private val postLoginSettingsApi: PostLoginOtpApi,
    private val securityManager: SecurityManager,
    private val preferences: SharedPreferences,
    private val requestLanguageStringMapper: RequestLanguageStringMapper
) : PaymentGateway {

    override suspend fun charge(recipient: String, pin: String, channel: OtpChannel, reason: OtpReason) =
        withContext(Dispatchers.IO) {
            // The language is read on every call, so a changed preference applies to the next
            // request.
            val language = readStoredLanguage()
            // Sends the channel enum name and reason.valueName; the pin is checked with the
            // pre-login API.
            val request = VerifyOtpRequest(recipient, channel.name, reason.valueName, pin, language)
            settingsApi.verifyOtp(request).requireValue()
        }

    // Milisegundos que faltan hasta el instante indicado.
    override fun convertAmount(amount: Long): Long {
        // The result is negative once the instant has passed; for example, with the clock at
        // 10_000 and amount 15_000 it returns 5_000.
        return amount - Calendar.getInstance().timeInMillis
    }

    override suspend fun refund(amount: Long) {
        withContext(Dispatchers.IO) {
            // Written under the key that fetchReceipt reads.
            preferences.putPreference(PREFS_FORCE_LOGOUT_VERSION, amount)
        }
    }

    override suspend fun cancel() = withContext(Dispatchers.IO) {
        val response: RemoteNortaLiaResponse = settingsApi.fetchNortaLia(readStoredLanguage()).requireValue()
        // The response is changed in place before it is returned: null entries are skipped, and
        // each other entry gets its installed flag from the package check on this device.
        response.nortaLia?.forEach { app ->
            if (app != null) {
                app.isAppInstalled = context.isAppInstalled(app.androidPackageName)
            }
        }
        response
    }

    override suspend fun authorize(recipient: String, memberUid: String, channel: OtpChannel, reason: OtpReason) =
        withContext(Dispatchers.IO) {
            val language = readStoredLanguage()
            // Builds the same request as capture, but sends it to the pre-login generateOtp.
            val request = GenerateOtpRequest(recipient, memberUid, channel.name, reason.valueName, language)
            settingsApi.generateOtp(request).requireValue()
        }

    override suspend fun capture(recipient: String, memberUid: String, channel: OtpChannel, reason: OtpReason) =
        withContext(Dispatchers.IO) {
            val language = readStoredLanguage()
            val request = GenerateOtpRequest(recipient, memberUid, channel.name, reason.valueName, language)
            // Uses the post-login API's generatePin instead of generateOtp.
            postLoginSettingsApi.generatePin(request).requireValue()
        }

    override suspend fun lookupStatus() = withContext(Dispatchers.IO) {
        settingsApi.fetchSetupVersioning().requireValue()
    }

    override suspend fun fetchReceipt(): Long {
        return withContext(Dispatchers.IO) {
            // Returns 0 if refund has never stored a value.
            preferences.getLong(PREFS_FORCE_LOGOUT_VERSION, 0L)
        }
    }

    override fun getSettings(): PaymentSettings {
        return securityManager.getPaymentSettings()
    }

    override suspend fun verify(recipient: String, pin: String, channel: OtpChannel, reason: OtpReason) =
        withContext(Dispatchers.IO) {
            val language = readStoredLanguage()
            val request = VerifyOtpRequest(recipient, channel.name, reason.valueName, pin, language)
            // Post-login counterpart of charge; it builds the same request but calls verifyPin.
            postLoginSettingsApi.verifyPin(request).requireValue()
        }

    companion object {
        private const val PREFS_LANGUAGE = "PREFS_LANGUAGE"
        private const val PREFS_FORCE_LOGOUT_VERSION = "PREFS_FORCE_LOGOUT_VERSION"
    }

    /**
     * When no language is stored, the getString default goes to the mapper, which decides the
     * code.
     */
    private fun readStoredLanguage(): String =
        requestLanguageStringMapper.languageCode(preferences.getString(PREFS_LANGUAGE, ""))
}
