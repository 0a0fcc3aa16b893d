package ui.feature

import resources.R
import Za.StringResIds
import util.model.TextBuilder

/**
 * Each onboarding card pairs a title, a description and an icon drawable. Every instance is a
 * fixed data object, so all cards are defined here.
 */
sealed class UiItem(
    val title: TextBuilder,
    val description: TextBuilder,
    val iconRes: Int,
) {

    /**
     * This card sets extListRes on both title and description, while the others set it only on the
     * description.
     */
    data object WhatIsESimUiItem : UiItem(
        title = TextBuilder.ResourceText(
            resId = StringResIds.whatIsESimTitle,
            extListRes = StringResIds.whatIsESimTitleExtra,
        ),
        description = TextBuilder.ResourceText(
            resId = StringResIds.whatIsESimDescription,
            extListRes = StringResIds.whatIsESimDescriptionExtra,
        ),
        iconRes = R.drawable.ic_ol_first_sim,
    )

    data object FastAndSecureUiItem : UiItem(
        title = TextBuilder.ResourceText(
            resId = StringResIds.fastAndSecureTitle,
        ),
        description = TextBuilder.ResourceText(
            resId = StringResIds.fastAndSecureDescription,
            extListRes = StringResIds.fastAndSecureDescriptionExtra,
        ),
        iconRes = R.drawable.ic_sync,
    )

    data object GetMoreFlexibilityUiItem : UiItem(
        title = TextBuilder.ResourceText(
            resId = StringResIds.getMoreFlexibilityTitle,
        ),
        description = TextBuilder.ResourceText(
            resId = StringResIds.getMoreFlexibilityDescription,
            extListRes = StringResIds.getMoreFlexibilityDescriptionExtra,
        ),
        iconRes = R.drawable.ic_cen_change,
    )
}
