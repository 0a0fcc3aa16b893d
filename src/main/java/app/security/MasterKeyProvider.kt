/*
 * Each call builds a MasterKey with the AES256_GCM scheme; the builder creates the keystore key on
 * first use and reuses it afterwards.
 */
package app.security

import android.content.Context
import androidx.security.crypto.MasterKey

/** The master key that encrypts the app's secure preferences, kept in the Android keystore. */
object MasterKeyProvider {

    fun get(context: Context): MasterKey =
        MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
}
