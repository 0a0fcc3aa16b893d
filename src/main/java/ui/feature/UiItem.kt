/*
 * Defines a fixed set of informational cards. Each card pairs a title text, a description text and
 * an icon drawable. The texts are resource references, some with a fallback resource.
 */
package ui.feature

import resources.R
import Za.StringResIds
import util.model.TextBuilder

/**
 * The class is sealed and every case is a data object, so the cards form a closed set of single
 * instances. A when over UiItem can therefore cover them all without an else.
 */
sealed class UiItem(
    val title: TextBuilder,
    val description: TextBuilder,
    val iconRes: Int,
) {

    /**
     * This card sets fallbackResId on both title and description, while the others set it only on the
     * description.
     */
    data object WhatIsESimUiItem : UiItem(
        title = TextBuilder.ResourceText(
            resId = StringResIds.whatIsESimTitle,
            fallbackResId = StringResIds.whatIsESimTitleExtra,
        ),
        description = TextBuilder.ResourceText(
            resId = StringResIds.whatIsESimDescription,
            fallbackResId = StringResIds.whatIsESimDescriptionExtra,
        ),
        iconRes = R.drawable.ic_ol_first_sim,
    )

    data object FastAndSecureUiItem : UiItem(
        title = TextBuilder.ResourceText(
            resId = StringResIds.fastAndSecureTitle,
        ),
        description = TextBuilder.ResourceText(
            resId = StringResIds.fastAndSecureDescription,
            fallbackResId = StringResIds.fastAndSecureDescriptionExtra,
        ),
        iconRes = R.drawable.ic_sync,
    )

    data object GetMoreFlexibilityUiItem : UiItem(
        title = TextBuilder.ResourceText(
            resId = StringResIds.getMoreFlexibilityTitle,
        ),
        description = TextBuilder.ResourceText(
            resId = StringResIds.getMoreFlexibilityDescription,
            fallbackResId = StringResIds.getMoreFlexibilityDescriptionExtra,
        ),
        iconRes = R.drawable.ic_cen_change,
    )
}
