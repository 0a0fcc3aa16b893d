package net.landevan.meltalix

import base.BaseApplication
import android.content.SharedPreferences
import app.fetch.getPreference2
import app.fetch.putPreference
import app.veldetor.bridge.VeldetorManager
import provider.ValueProvider
import net.landevan.meltalix.domain.settings.local.language.entity.LanguageResult
import java.util.Locale

class MeltaLixApplication : BaseApplication() {

    lateinit var prefs: ValueProvider<SharedPreferences>

    lateinit var veldetorManager: ValueProvider<VeldetorManager>

    /**
     * Writes a default language only when none is stored, so the user's later choice is never
     * overwritten.
     */
    private fun initLanguagePref(preferences: SharedPreferences) {
        if (preferences.getPreference2("PREFS_LANGUAGE", "") == "") {
            // No language stored yet: Greek on a Greek device, English otherwise
            preferences.putPreference("PREFS_LANGUAGE",
                if (Locale.getDefault().language == LanguageResult.GREEK.value) {
                    LanguageResult.GREEK.value
                } else {
                    LanguageResult.ENGLISH.value
                })

        }
    }

    private fun initVeldetor(veldetorManager: VeldetorManager) {
        with(veldetorManager) {
            setupVeldetor()
            setupSecureInbox()
            enableDelegatedActions()
        }
    }

    /**
     * The language preference is set before Veldetor starts, and both providers must be injected
     * before onCreate, since reading a lateinit var earlier throws.
     */
    override fun onCreate() {
        super.onCreate()
        initLanguagePref(prefs.get())
        initVeldetor(veldetorManager.get())
    }
}
