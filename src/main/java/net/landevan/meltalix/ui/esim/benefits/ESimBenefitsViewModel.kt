/*
 * Exposes a fixed list of three benefit items as Compose state. The list lives in the companion
 * object, so every instance starts with the same entries in the same order.
 */
package net.landevan.meltalix.ui.esim.benefits

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import ui.feature.UiItem
import app.ui.fragment.BaseViewModel

class ESimBenefitsViewModel : BaseViewModel() {

    private val mutableBenefits = mutableStateOf(benefitItems)

    val benefitsState: State<List<UiItem>> = mutableBenefits

    companion object {

        private val benefitItems = listOf(
            UiItem.WhatIsESimUiItem,
            UiItem.FastAndSecureUiItem,
            UiItem.GetMoreFlexibilityUiItem,
        )
    }
}
