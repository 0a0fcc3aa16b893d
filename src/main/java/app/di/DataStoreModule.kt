/*
 * Supplies storage built from a Context: a Preferences DataStore that falls back to empty on a
 * corrupt file, encrypted SharedPreferences keyed through MasterKeyProvider, and the external
 * files path.
 */
package app.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import androidx.security.crypto.EncryptedSharedPreferences
import app.logging.Logger
import app.security.MasterKeyProvider
import android.content.SharedPreferences

object DataStoreModule {

    /**
     * The delegate keeps one DataStore per Context for this file, and DataStore does not allow two
     * live instances on the same file, so every caller should come through this property.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = "datastore_settings",
        corruptionHandler = ReplaceFileCorruptionHandler { _ ->
            Logger.tagged("DataStore").i("Preferences corruption detected, replacing with empty preferences.")
            // Stored settings are discarded, not recovered.
            emptyPreferences()
        },
    )

    fun provideDataStore(context: Context): DataStore<Preferences> {
        return context.dataStore
    }

    fun getExternalFilesPath(context: Context): String? {
        // Null when external storage is unavailable.
        return context.getExternalFilesDir(null)?.path
    }

    fun provideSecurePreferences(context: Context): SharedPreferences {
        // SIV encrypts keys deterministically, so lookups by key still work, while GCM encrypts
        // the values.
        return EncryptedSharedPreferences.create(
            context,
            "MY_CYTA_PREFS",
            MasterKeyProvider.get(context),
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        )
    }
}
