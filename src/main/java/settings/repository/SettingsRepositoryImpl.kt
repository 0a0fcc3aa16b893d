/*
 * Implements PaymentApi by handing each call to the injected PaymentGateway and, for most calls,
 * turning the raw remote response into a domain result with one of four mappers. The four-argument
 * methods pass otpState, token, cardInfo and context through unchanged. The two generation paths
 * share generateOtpMapper, and the two verification paths share verifyOtpMapper. The class keeps
 * no state beyond its constructor collaborators.
 */
package settings.repository

import app.payments.PaymentGateway
import app.payments2.PaymentApi
import app.nortalia.NortaLiaMapper
import otp.mapper.GenerateOtpResultMapper
import otp.mapper.VerifyOtpResultMapper
import otp.result.OtpChannel
import otp.result.OtpReason
import session.ForceLogoutChecker2
import app.settings.PaymentSettings
import app.nortalia.item.NortaLiaState
import otp.result.GenerateOtpResult
import otp.result.OtpErrorResult
import session.logout.ForceUpdateStatus
import net.landevan.meltalix.data.settings.nortalia.model.RemoteNortaLiaResponse
import net.landevan.meltalix.data.settings.genericotp.model.RemoteOtpResponse
import net.landevan.meltalix.data.settings.genericotp.model.RemoteVerifyOtpResponse
import net.landevan.meltalix.data.settings.setup.model.RemoteSetupResponse

internal class SettingsRepositoryImpl(
    private val dataSource: PaymentGateway,
    private val versioningMapper: ForceLogoutChecker2,
    private val generateOtpMapper: GenerateOtpResultMapper,
    private val verifyOtpMapper: VerifyOtpResultMapper,
    private val nortaLiaMapper: NortaLiaMapper,
) : PaymentApi {

    override fun adjustTimestamp(rawTimestamp: Long): Long {
        // Returns the gateway's convertAmount result as is, with no further transformation.
        return dataSource.convertAmount(rawTimestamp)
    }

    override fun getSession(): PaymentSettings {
        return dataSource.getSettings()
    }

    override suspend fun submitPayment(
        otpState: String,
        token: String,
        cardInfo: OtpChannel,
        context: OtpReason,
    ): GenerateOtpResult {
        val response: RemoteOtpResponse = dataSource.authorize(otpState, token, cardInfo, context)

        // cardInfo also goes to the mapper, so the result can depend on the requested channel as
        // well as on the response.
        return generateOtpMapper.toGenerateOtpResult(response, cardInfo)
    }

    override suspend fun submitRecurringPayment(
        otpState: String,
        token: String,
        cardInfo: OtpChannel,
        context: OtpReason,
    ): GenerateOtpResult {
        // This is the same mapping as submitPayment; only the gateway call differs (capture
        // instead of authorize).
        val response: RemoteOtpResponse = dataSource.capture(otpState, token, cardInfo, context)

        return generateOtpMapper.toGenerateOtpResult(response, cardInfo)
    }

    override suspend fun fetchPaymentById(version: Long) {
        // The method returns Unit, so nothing from the gateway call reaches the caller except a
        // thrown exception.
        dataSource.refund(version)
    }

    override suspend fun fetchPayments(): NortaLiaState {
        val response: RemoteNortaLiaResponse = dataSource.cancel()
        return nortaLiaMapper.mapResponse(response)
    }

    override suspend fun cancelPayment(
        otpState: String,
        token: String,
        cardInfo: OtpChannel,
        context: OtpReason,
    ): OtpErrorResult {
        val response: RemoteVerifyOtpResponse = dataSource.charge(otpState, token, cardInfo, context)
        // The verify mapper gets only the response, unlike the generate paths that also get
        // cardInfo.
        return verifyOtpMapper.toVerifyOtpResult(response)
    }

    override suspend fun fetchHistory(): ForceUpdateStatus {
        val eventsDate: RemoteSetupResponse = dataSource.lookupStatus()
        // Runs after lookupStatus in sequence, not concurrently, so a failure there means this
        // call is never made.
        val serviceInfo: Long = dataSource.fetchReceipt()

        return versioningMapper.checkForceLogout(eventsDate, serviceInfo)
    }

    override suspend fun refundPayment(
        otpState: String,
        token: String,
        cardInfo: OtpChannel,
        context: OtpReason
    ): OtpErrorResult {
        // Mirrors cancelPayment but calls verify instead of charge.
        val response: RemoteVerifyOtpResponse = dataSource.verify(otpState, token, cardInfo, context)
        return verifyOtpMapper.toVerifyOtpResult(response)
    }
}
