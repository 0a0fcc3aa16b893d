/*
 * Maps a possibly null OTP generation response and its channel to a GenerateOtpResult, deriving an
 * expiry time in milliseconds and picking the case from the response code.
 */
package otp.mapper

import app.fetch.DateTimeUtils
import java.util.Calendar
import net.landevan.meltalix.data.settings.genericotp.model.RemoteOtpResponse
import otp.result.GenerateOtpResult
import otp.result.OtpChannel

class GenerateOtpResultMapper {
    /**
     * Response expiration is taken as seconds and converted; with none, SMS gives now plus 120,000
     * ms and UnknownChannel gives just now.
     */
    fun toGenerateOtpResult(
        response: RemoteOtpResponse?,
        channel: OtpChannel,
    ): GenerateOtpResult = run {
        // Without an expiration from the response, fall back to now plus the channel's timeout
        val expiryMillis =
            response?.expiration?.let { expirationSeconds ->
                DateTimeUtils.secondsToMillis(expirationSeconds)
            } ?: (Calendar.getInstance().timeInMillis + channel.timeoutMillis)

        // A null response lands in the error case; expiry is computed regardless but only two
        // cases keep it.
        when (response?.code) {
            "200" -> GenerateOtpResult.GeneratedOtp(expiryMillis)
            "TOO_MANY_ATTEMPTS" -> GenerateOtpResult.TooManyAttemptsResult(expiryMillis)
            "NOT_FOUND" -> GenerateOtpResult.NotFoundResult
            else -> GenerateOtpResult.ErrorGenerateOtpResult
        }
    }

    companion object
}
