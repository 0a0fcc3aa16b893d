/*
 * Supplies an OTP by refreshing the token through the fetcher and handing the result to the
 * mapper, whose output is returned as is.
 */
package app.session

import app.auth.AuthTokenFetcher
import app.biometrics.otp.BiometricsOtpMapper
import domain.OtpRepository

internal class BiometricsOtpRepository(
    private val dataSource: AuthTokenFetcher,
    private val biometricsOtpResultMapper: BiometricsOtpMapper,
) : OtpRepository {

    override suspend fun fetchOtp() =
        biometricsOtpResultMapper.mapResponse(dataSource.refreshToken())
}
