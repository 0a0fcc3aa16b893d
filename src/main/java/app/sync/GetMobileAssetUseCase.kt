/*
 * Loads the asset at the given URL through the repository. Any thrown Exception is logged at debug
 * level and replaced by FailedMobileAssetResult, so execute never rethrows it.
 */
package app.sync

import app.logging.Logger
import app.settings.SettingsRepository
import app.sync.model.MobileAssetResult
import app.sync.model.MobileAssetResult.FailedMobileAssetResult

class GetMobileAssetUseCase(private val repository: SettingsRepository) {

    suspend fun execute(assetUrl: String): MobileAssetResult {
        return try {
            repository.getMobileAsset(assetUrl)
        } catch (ex: Exception) {
            Logger.tagged(tag = GetMobileAssetUseCase::class.simpleName.toString())
                .d(ex)
            FailedMobileAssetResult
        }
    }

}
