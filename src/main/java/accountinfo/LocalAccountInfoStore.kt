/*
 * Stores a list of account info as a single JSON string in SharedPreferences and reads it back,
 * doing all work on the IO dispatcher. onList serializes and writes the whole list, and onEmpty
 * reads and parses it into LocalAccountInfo items. onText finds one entry by its sub through
 * onEmpty, so each lookup reads and parses the stored string again.
 */
package accountinfo

import android.content.SharedPreferences
import app.accountinfo.datasource.ResultCallbacks
import app.fetch.MoshiJson
import app.fetch.putPreference
import app.logging.Logger
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.landevan.meltalix.data.settings.accountinfo.model.LocalAccountInfo

class LocalAccountInfoStore(
    private val preferences: SharedPreferences,
    private val moshi: Moshi,
) : ResultCallbacks {

    override suspend fun onList(item: List<*>) {
        withContext(Dispatchers.IO) {
            val adapter = moshi.adapter(List::class.java)
            // If serialization throws, the error is logged and an empty string is written,
            // replacing any earlier list.
            val payload = try {
                adapter.toJson(item)!!
            } catch (exception: Exception) {
                Logger.d(exception)
                ""
            }
            Logger.tagged(LocalAccountInfoStore::class.simpleName.toString())
                .d("update localAccountInfoList, json:$payload")
            preferences.putPreference("PREFS_LOCAL_ACCOUNT_INFO", payload)
        }
    }

    override suspend fun onEmpty(): List<LocalAccountInfo> =
        withContext(Dispatchers.IO) {

            val json = preferences.getString("PREFS_LOCAL_ACCOUNT_INFO", null)
            Logger.tagged(LocalAccountInfoStore::class.simpleName.toString())
                .d("current LocalAccountInfo, json:$json")
            // When the key has never been written, the result is an empty list rather than null.
            json?.let {
                MoshiJson.fromJsonList(it, moshi, LocalAccountInfo::class.java)
            }?.toList() ?: emptyList<LocalAccountInfo>()
        }

    override suspend fun onText(id: String): LocalAccountInfo? =
        withContext(Dispatchers.IO) {
            onEmpty().firstOrNull { it.sub == id }
        }

    companion object
}
