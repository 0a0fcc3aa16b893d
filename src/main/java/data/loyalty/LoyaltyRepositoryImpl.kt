package data.loyalty

import android.content.SharedPreferences
import app.fetch.requireValue
import app.language.RequestLanguageStringMapper
import app.loyalty.LoyaltyApi
import app.navigation3.Resolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoyaltyRepositoryImpl(
    private val loyaltyApi: LoyaltyApi,
    private val preferences: SharedPreferences,
    private val requestLanguageStringMapper: RequestLanguageStringMapper,
) : Resolver {
    /**
     * The id is sent as the number whose loyalty balance is fetched.
     */
    override suspend fun resolve(id: String): Any? {
        // The network call runs on the IO dispatcher so callers on the main thread are not
        // blocked.
        return withContext(Dispatchers.IO) {
            // When no language is stored the mapper receives an empty string; requireValue unwraps
            // the reply before returning it.
            loyaltyApi.getBalance(
                language =
                    requestLanguageStringMapper.map(
                        preferences.getString(
                            "PREFS_LANGUAGE",
                            "",
                        ),
                    ),
                number = id,
            ).requireValue()
        }
    }
}
