/*
 * Models a settings row whose order, texts, enabled flag, navigation target and icon are fixed by
 * each subclass.
 */
package ui.biometrics

import app.animation.NavigationDestination
import Za.BillDestination
import Za.Dimens
import Za.StringResIds
import ui.composable.model.NavigationRequest
import util.model.TextBuilder

sealed class SettingOption(
    val order: Int,
    val title: TextBuilder,
    val subtitle: TextBuilder,
    val enabled: Boolean,
    val config: NavigationRequest? = null,
    val icon: Int? = null,
) {
    /**
     * Enabled mirrors checked, so a default instance (checked false) is disabled; the row always
     * navigates to the biometrics destination with no args or nav options.
     */
    data class BiometricsOption(
        val checked: Boolean = false
    ) : SettingOption(
        order = Dimens.biometricsOrder,
        title = TextBuilder.ResourceText(StringResIds.biometricsTitle),
        subtitle = TextBuilder.ResourceText(StringResIds.biometricsSubtitle),
        enabled = checked,
        config = NavigationRequest(BillDestination.biometricsDestination, args = null, navOptions = null),
        icon = StringResIds.biometricsSubtitleIcon,
    )
}
