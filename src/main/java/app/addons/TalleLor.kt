/*
 * Fetches an account's addon catalog and single addon details through AccountApi, mapping each
 * response with the locally stored language. Catalog loads are published through the shared
 * ResultEmitter as Loading, then the result, while details are returned directly to the caller.
 */
package app.addons

import addon.catalog.AddonsCatalogResult
import addon.catalog.mapper.AddonsCatalogResultMapper
import addon.details.mapper.DalviNexResultMapper
import addon.domain.AddonDetailsResult
import api.AccountApi
import app.emitter2.ResultEmitter
import app.logging.Logger
import settings.LocalSettingsDataSource
import kotlinx.coroutines.flow.StateFlow
import remote.RemoteService

class TalleLor(
    private val dataSource: AccountApi,
    private val addonsCatalogResultMapper: AddonsCatalogResultMapper,
    private val addonsCatalogBroadcast: ResultEmitter,
    private val dalviNexResultMapper: DalviNexResultMapper,
    private val localSettingsDataSource: LocalSettingsDataSource
) : RemoteService {

    override suspend fun request(accountId: String, addonId: String): AddonDetailsResult {
        // Exceptions from the API, the language lookup or the mapper are not caught here and reach
        // the caller, unlike in load().
        val remoteDalviNexResponse = dataSource.sendRequest(accountId, addonId)
        val language = localSettingsDataSource.getLanguage()
        return dalviNexResultMapper.map(remoteDalviNexResponse, language)
    }

    override suspend fun load(accountId: String) {
        // Loading goes out before the fetch starts, so observers see progress until the final
        // result replaces it.
        addonsCatalogBroadcast.emitResult(AddonsCatalogResult.Loading)
        val r = try {
            val remoteAddonsCatalogResponse = dataSource.fetchRequest(accountId)
            val language = localSettingsDataSource.getLanguage()
            val addonsCatalogResult = addonsCatalogResultMapper.map(remoteAddonsCatalogResponse, language)
            addonsCatalogResult
        } catch (exception: Exception) {
            Logger.tagged(TalleLor::class.simpleName.toString()).d(exception)
            AddonsCatalogResult.Error
        }
        addonsCatalogBroadcast.emitResult(r)
    }

    /**
     * No request is made here; this only returns the emitter's StateFlow.
     */
    override suspend fun refresh(accountId: String): StateFlow<AddonsCatalogResult> {
        return this.addonsCatalogBroadcast.scope
    }

}
