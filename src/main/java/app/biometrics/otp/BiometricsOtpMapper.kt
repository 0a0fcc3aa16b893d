/*
 * Maps a remote biometrics OTP response to a success holding the OTP, or to an empty result.
 */
package app.biometrics.otp

import biometrics.BiometricsOtpResult
import net.landevan.meltalix.data.onboarding.login.biometrics.model.RemoteBiometricsOtpResponse

class BiometricsOtpMapper {

    fun mapResponse(response: RemoteBiometricsOtpResponse): BiometricsOtpResult {
        // Both checks must pass: any code other than the string "200", or a null otp, gives empty.
        return if (response.code == "200" && response.otp != null) {
            BiometricsOtpResult.BiometricsOtpSuccess(response.otp)
        } else {
            BiometricsOtpResult.BiometricsOtpEmpty
        }
    }

}
