/*
 * Describes the selectable app languages with their resource ids and domain result, and keeps one
 * lazily built list that lookups search by id.
 */
package app.language

import Za.Dimens
import Za.StringResIds
import net.landevan.meltalix.domain.settings.local.language.entity.LanguageResult

sealed class LanguageOption(val id: Int, val nameRes: Int, val descRes: Int, val code: Int, val result: LanguageResult) {

    abstract val isSelected: Boolean

    data class English(override val isSelected: Boolean = false) : LanguageOption(id = 2, nameRes = Dimens.english, descRes = StringResIds.englishDesc, code = StringResIds.englishCode, result = LanguageResult.ENGLISH)

    data class Greek(override val isSelected: Boolean = false) : LanguageOption(id = 1, nameRes = Dimens.greek, descRes = StringResIds.greekDesc, code = StringResIds.greekCode, result = LanguageResult.GREEK)

    companion object LanguageFinder {
        private fun buildLanguages() = listOf(
            Greek(),
            English()
        )

        /**
         * Built once on first access; every entry in it has isSelected set to false.
         */
        private val languagesProvider: Lazy<List<LanguageOption>> = lazy { buildLanguages() }

        val languages: List<LanguageOption>
            get() = languagesProvider.value

        /**
         * Returns null for an unknown id; for example 1 yields Greek and 3 yields null.
         */
        fun findById(id: Int): LanguageOption? {
            return languages.firstOrNull { it.id == id }
        }

    }

}
