/*
 * Fetches a product's loyalty balance on the IO dispatcher, maps it to a LoyaltyBalanceState and
 * publishes it through a shared emitter, whose StateFlow is what observeBalance returns. refresh
 * calls loadLoyalty and then emitItem, and loadLoyalty calls resolve, which queries the API using
 * the stored language preference.
 */
package data.loyalty

import android.content.SharedPreferences
import app.fetch.requireValue
import app.language2.RequestLanguageStringMapper
import app.loyalty.LoyaltyApi
import app.loyalty.LoyaltyRepository
import app.loyalty2.LoyaltyItemEmitter
import app.loyalty3.LoyaltyBalanceMapper
import app.navigation3.Resolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.StateFlow
import loyalty.LoyaltyBalanceState
import net.landevan.meltalix.data.loyalty.model.RemoteLoyaltyBalanceResponse

internal class LoyaltyRepositoryImpl(
    private val loyaltyApi: LoyaltyApi,
    private val preferences: SharedPreferences,
    private val requestLanguageStringMapper: RequestLanguageStringMapper,
    private val loyaltyBalanceMapper: LoyaltyBalanceMapper,
    private val loyaltyItemEmitter: LoyaltyItemEmitter,
) : Resolver, LoyaltyRepository {
    /**
     * Returns Any?, and loadLoyalty casts the result to RemoteLoyaltyBalanceResponse.
     */
    override suspend fun resolve(id: String): Any? {
        return withContext(Dispatchers.IO) {
            // The language is read from preferences on every call, so a changed setting applies to
            // the next request.
            loyaltyApi.getBalance(
                language =
                    requestLanguageStringMapper.languageCode(
                        preferences.getString(
                            "PREFS_LANGUAGE",
                            "",
                        ),
                    ),
                productId = id,
            ).requireValue()
        }
    }

    override fun observeBalance(): StateFlow<LoyaltyBalanceState> = loyaltyItemEmitter.scope

    /** No selected product has no balance to show. */
    override suspend fun loadLoyalty(selectedProductId: String?): LoyaltyBalanceState =
        selectedProductId?.let { loyaltyBalanceMapper.mapResponse(resolve(it) as RemoteLoyaltyBalanceResponse) }
            ?: LoyaltyBalanceState.Hidden

    /**
     * Emits even when the result is Hidden, so a null selection replaces any earlier balance for
     * observers.
     */
    override suspend fun refresh(selectedProductId: String?) {
        loyaltyItemEmitter.emitItem(loadLoyalty(selectedProductId))
    }
}
