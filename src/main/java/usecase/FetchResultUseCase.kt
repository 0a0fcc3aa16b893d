/*
 * Fetches an OTP result from the repository; any exception is logged at debug level, tagged with
 * the simple class name, and turned into BiometricsOtpEmpty.
 */
package usecase

import biometrics.BiometricsOtpResult
import domain.OtpRepository
import timber.log.Timber

class FetchResultUseCase(private val repository: OtpRepository) {
    suspend fun execute(): BiometricsOtpResult {
        return try {
            repository.fetchOtp()
        } catch (trace: Exception) {
            Timber.tag(FetchResultUseCase::class.java.simpleName)
                .d(trace)
            BiometricsOtpResult.BiometricsOtpEmpty
        }
    }
}
