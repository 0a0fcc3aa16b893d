/*
 * Turns package instances into TV package UI items, each pairing an info card with a tab, and
 * leaves out any instance that has no short-info description.
 */
package app.tvpackage

import braletor.NormetorProductInstanceItem
import net.landevan.meltalix.domain.settings.local.language.entity.LanguageResult
import tv.packages.TvPackageUiItem
import ui.eshop.EShopInfoUiItem
import ui.eshop.EshopTabUiItem
import util.model.TextBuilder

class NormetorItemsUiMapper(
    private val tvPackageInfoDescriptionUiMapper: TvPackageInfoDescriptionUiMapper
) {

    fun map(packages: List<NormetorProductInstanceItem>, selectedLanguage: LanguageResult): List<TvPackageUiItem> {
        // index is the position in the input list, counted before filtering, so tab keys can have
        // gaps when items are dropped. Returning null from this block removes the item.
        return packages.mapIndexedNotNull { index, item ->
            val tabText = item.displayNameLocalized.orEmpty()
            // This returns null when the instance has no short-info characteristic, and the item
            // is then dropped.
            val description = tvPackageInfoDescriptionUiMapper.getShortInfo(
                language = selectedLanguage,
                characteristicCategories = item.characteristicCategories
            )
            // The same name text serves as both the title and the tab label; a null
            // displayNameLocalized gives empty text rather than a dropped item.
            val tvPackageItem = description?.let {
                TvPackageUiItem(
                    info = EShopInfoUiItem(
                        title = TextBuilder.PlainText(tabText),
                        description = TextBuilder.PlainText(it)
                    ),
                    tab = EshopTabUiItem(
                        key = index,
                        text = TextBuilder.PlainText(tabText)
                    ),
                    universalKey = item.universalKey
                )
            }
            tvPackageItem
        }
    }
}
