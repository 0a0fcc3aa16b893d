/*
 * Defines the fixed set of eSIM benefit cards, each bundling an icon with title, subtitle, body
 * and button text resources. The companion list hands them out in a fixed order, and
 * SimTypeUiState.Default carries such a list.
 */
package app.simtype2

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.resources.DrawableResIds
import Za.StringResIds

/**
 * Subtitle and button default to the title and body resources, so Security and Flexibility reuse
 * their title as the subtitle while supplying their own button text.
 */
sealed class ESimBenefit(
    @param:DrawableRes val iconRes: Int,
    @param:StringRes val titleRes: Int,
    @param:StringRes val subtitleRes: Int = titleRes,
    @param:StringRes val bodyRes: Int,
    @param:StringRes val buttonRes: Int = bodyRes
) {

    companion object {
        /**
         * Lists WhatIs, Security and Flexibility in that order; a new benefit object appears here
         * only if it is added explicitly.
         */
        val all: List<ESimBenefit> = listOf(WhatIs, Security, Flexibility)
    }

    // 🟡 What is eSIM
    data object WhatIs : ESimBenefit(
        iconRes = DrawableResIds.ic_virtual_sim,
        titleRes = StringResIds.simtype_esim_benefit_title_a,
        subtitleRes = StringResIds.simtype_esim_benefit_subtitle_a,
        bodyRes = StringResIds.simtype_esim_benefit_body_a,
        buttonRes = StringResIds.simtype_esim_benefit_button_a
    )

    // 🟢 Security
    data object Security : ESimBenefit(
        iconRes = DrawableResIds.ic_lock_shield,
        titleRes = StringResIds.simtype_esim_benefit_title_b,
        bodyRes = StringResIds.simtype_esim_benefit_body_b,
        buttonRes = StringResIds.simtype_esim_benefit_button_b
    )

    // 🔵 Flexibility
    data object Flexibility : ESimBenefit(
        iconRes = DrawableResIds.ic_flexible_architecture,
        titleRes = StringResIds.simtype_esim_benefit_title_c,
        bodyRes = StringResIds.simtype_esim_benefit_body_c,
        buttonRes = StringResIds.simtype_esim_benefit_button_c
    )
}
