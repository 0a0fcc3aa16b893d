/*
 * Maps the Greek LanguageResult value to "gr"; every other value, null included, maps to "en".
 */
package app.language2

import net.landevan.meltalix.domain.settings.local.language.entity.LanguageResult

class RequestLanguageStringMapper {

    fun languageCode(language: String?): String {
        return when (language) {
            LanguageResult.GREEK.value -> "gr"
            else -> "en"
        }
    }
}
