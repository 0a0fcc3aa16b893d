/*
 * Takes the first selected option's tooltip. If no option is selected, or its tooltip is null, it
 * falls back to the footer. A null item gives null.
 */
package usecase

import addon.ui2.DalviNexItem

/** Where an add-on is ordered on the web: the chosen option's order page, else the add-on's own. */
class AddonPostLoginOrderUrlUseCase {
    operator fun invoke(item: DalviNexItem?): String? =
        item?.originalPrice?.value?.firstOrNull { it.selected.value }?.tooltip ?: item?.footer
}
