/*
 * Picks a package's short description from its characteristic categories, in the form matching the
 * chosen language.
 */
package app.tvpackage

import braletor.NormetorCharacteristicCategory
import net.landevan.meltalix.domain.settings.local.language.entity.LanguageResult

class TvPackageInfoDescriptionUiMapper {

    fun getShortInfo(
        language: LanguageResult,
        characteristicCategories: List<NormetorCharacteristicCategory>
    ): String? {
        // Only the first category equal to "ShortInfo" is used, and from it only the first
        // characteristic.
        val category = characteristicCategories.firstOrNull { category ->
            category.systemCharacteristicCategory == SHORT_INFO
        }

        // No short info category or no characteristic in it yields no description
        val shortInfo = category
            ?.characteristics
            ?.firstOrNull()
            ?: return null

        // GREEK reads displayValue and ENGLISH reads systemValue, with null becoming an empty
        // string. There is no else branch, so a new LanguageResult case will not compile until it
        // is added here.
        return when (language) {
            LanguageResult.GREEK -> shortInfo.displayValue.orEmpty()
            LanguageResult.ENGLISH -> shortInfo.systemValue.orEmpty()
        }
    }

    companion object {
        private const val SHORT_INFO = "ShortInfo"
    }
}
