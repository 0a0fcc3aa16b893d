package net.landevan.meltalix

import base.BaseApplication
import android.content.SharedPreferences
import app.fetch.getPreference
import app.fetch.putPreference
import app.veldetor.bridge.VeldetorManager
import dagger.Lazy
import net.landevan.meltalix.domain.settings.local.language.entity.LanguageResult
import java.util.Locale

class MeltaLixApplication : BaseApplication() {

    lateinit var prefs: Lazy<SharedPreferences>

    lateinit var veldetorManager: Lazy<VeldetorManager>

    /**
     * Writes a default language only when none is stored, so the user's later choice is never
     * overwritten.
     */
    private fun initLanguagePref(preferences: SharedPreferences) {
        if (preferences.getPreference("PREFS_LANGUAGE", "") == "") {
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
