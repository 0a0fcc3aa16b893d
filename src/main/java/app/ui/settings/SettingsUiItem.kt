/*
 * A fixed set of settings rows, each a singleton holding its title, description, icon and enabled
 * flag, so callers can match every case with an exhaustive when.
 */
package app.ui.settings

import androidx.annotation.DrawableRes
import Za.Dimens
import Za.StringResIds
import util.model.TextBuilder

sealed class SettingsUiItem(
    val title: TextBuilder,
    val description: TextBuilder,
    @DrawableRes val iconId: Int,
    val enabled: Boolean = true,
) {
    /**
     * This item overrides enabled to false, so it differs from the other item, which keeps the
     * default of true.
     */
    data object PushNotificationsUiItem : SettingsUiItem(
        title = TextBuilder.ResourceText(StringResIds.pushNotificationsTitle),
        description = TextBuilder.ResourceText(StringResIds.pushNotificationsDescription),
        iconId = Dimens.pushNotificationsIcon,
        enabled = false,
    )

    /**
     * Its description alone passes a params array, with one entry, to its
     * TextBuilder.ResourceText.
     */
    data object PersonalisedServicesRecommendationsUiItem : SettingsUiItem(
        title = TextBuilder.ResourceText(StringResIds.personalisedServicesTitle),
        description = TextBuilder.ResourceText(StringResIds.personalisedServicesDescription,
            params = arrayOf(StringResIds.personalisedServicesDescriptionArg)),
        iconId = Dimens.personalisedServicesIcon,
    )
}
