/*
 * Sets up activities for the saved language before they are created. attachBaseContext reads a
 * language code from encrypted preferences and passes the incoming context through
 * createLocalizedContext for that code. applyOverrideConfiguration keeps the base configuration
 * but preserves the requested uiMode. onCreate then asks the subclass for its view binding and
 * shows its root.
 */
package app.ui.fragment

import app.security.MasterKeyProvider
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.viewbinding.ViewBinding
import app.fetch.createLocalizedContext
import net.landevan.meltalix.domain.settings.local.language.entity.LanguageResult

abstract class BaseActivity : AppCompatActivity() {

    protected lateinit var binding: ViewBinding

    /**
     * Returns the stored code, or LanguageResult.ENGLISH.value when the key is missing, null or
     * stored empty.
     */
    private fun loadSavedLanguage(context: Context): String {
        val sharedPreferences = EncryptedSharedPreferences.create(
            context,
            "MY_CYTA_PREFS",
            MasterKeyProvider.get(context),
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
        return sharedPreferences.getString("PREFS_LANGUAGE", "")?.takeIf { it != "" } ?: LanguageResult.ENGLISH.value
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        overrideConfiguration?.let { configuration ->
            val uiMode = configuration.uiMode
            // uiMode is read before setTo because setTo replaces the whole override with the base
            // resources configuration, so uiMode is the only override field that survives.
            configuration.setTo(baseContext.resources.configuration)
            configuration.uiMode = uiMode
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun attachBaseContext(newBase: Context) {
        // This runs before onCreate, so the preferences are read through newBase rather than
        // through the activity.
        super.attachBaseContext(newBase.createLocalizedContext(loadSavedLanguage(newBase)))
    }


    abstract fun createBinding(): ViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            val context = this
            context.createLocalizedContext(loadSavedLanguage(context))
        }
        // The binding must exist before setContentView, and subclasses may read the lateinit field
        // only after this line, since earlier access throws.
        binding = createBinding()
        setContentView(binding.root)
    }
}
