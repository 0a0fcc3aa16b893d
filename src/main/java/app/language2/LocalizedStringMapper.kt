/*
 * Picks the Greek or English string by matching the language code against LanguageResult values;
 * any other code yields an empty string.
 */
package app.language2

import net.landevan.meltalix.domain.settings.local.language.entity.LanguageResult

class LocalizedStringMapper {

    fun map(language: String, greekString: String?, englishString: String?): String? {
        return when (language) {
            LanguageResult.ENGLISH.value -> englishString
            LanguageResult.GREEK.value -> greekString
            else -> ""
        }
    }
}
