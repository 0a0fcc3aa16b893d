package esim7

import app.auth2.AccessTokenFetcher as GetDxlTokenUseCase
import app.logging.Logger

class DxlTokenFetcher(
    private val getDxlTokenUseCase: GetDxlTokenUseCase,
) {
    
    /**
     * Any exception is logged and turned into null; callers must handle a missing token.
     */
    suspend fun fetchDxlToken(): String? {
        return try {
            getDxlTokenUseCase.fetchAccessToken()
        } catch (e: Exception) {
            Logger.tagged(this::class.simpleName.toString()).d(e)
            null
        }
    }
}
