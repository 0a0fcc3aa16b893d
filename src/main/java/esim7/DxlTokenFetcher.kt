/*
 * Wraps the token use case so that any exception is logged at debug level and becomes a null
 * token.
 */
package esim7

import dxl.GetDxlTokenUseCase
import app.logging.Logger

class DxlTokenFetcher(
    private val getDxlTokenUseCase: GetDxlTokenUseCase,
) {
    
    suspend fun fetchDxlToken(): String? {
        return try {
            getDxlTokenUseCase.execute()
        } catch (e: Exception) {
            Logger.tagged(this::class.simpleName.toString()).d(e)
            null
        }
    }
}
