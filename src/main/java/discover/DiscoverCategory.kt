/*
 * Groups discover features into titled categories: each sealed subclass fixes its own title string
 * resource and carries the list of features shown under it.
 */
package discover

import androidx.annotation.StringRes
import Za.StringResIds

/**
 * Subclasses override discoveryFeatures so that it takes part in their data-class equality and
 * copy.
 */
sealed class DiscoverCategory(
    @param:StringRes open val titleRes: Int,
    open val discoveryFeatures: List<Feature>
) {
    data class BasicsCategory(
        override val discoveryFeatures: List<Feature>
    ) : DiscoverCategory(StringResIds.basicsCategoryTitle, discoveryFeatures)

    data class NetworkCategory(
        override val discoveryFeatures: List<Feature>
    ) : DiscoverCategory(StringResIds.networkCategoryTitle, discoveryFeatures)

    data class AssistanceCategory(
        override val discoveryFeatures: List<Feature>
    ) : DiscoverCategory(StringResIds.assistanceCategoryTitle, discoveryFeatures)
}
