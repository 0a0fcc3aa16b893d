package usecase

import biometrics.BiometricsOtpResult
import app.login.SessionRefresher
import timber.log.Timber

class FetchResultUseCase(private val repository: SessionRefresher) {
    suspend fun execute(): BiometricsOtpResult {
        return try {
            repository.refreshLogin()
        } catch (trace: Exception) {
            // A failed refresh is logged and reported as BiometricsOtpEmpty instead of thrown.
            Timber.tag(FetchResultUseCase::class.java.simpleName)
                .d(trace)
            BiometricsOtpResult.BiometricsOtpEmpty
        }
    }
}
