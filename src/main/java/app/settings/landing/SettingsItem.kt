/*
 * Defines the fixed entries of the settings landing screen as singleton objects, each bundling a
 * title text, a navigation destination, an icon, a subtitle resource and a string key. The
 * companion builds their list once, on the first request, and returns that same list afterwards.
 */
package app.settings.landing

import androidx.annotation.DrawableRes
import app.R
import app.animation.NavigationDestination
import app.dashboardsettings.DashboardSettingsDestination
import app.settings.navigation.UserSettingsDestination
import Fo.LanguageSettingsDestination
import settings.products.navigation.ProductsSettingsDestination
import signinmethods.SignInMethodsDestination
import util.model.TextBuilder

/**
 * Each subclass gives key a distinct value, "1" through "5".
 */
sealed class SettingsItem(
    val title: TextBuilder,
    val destination: NavigationDestination,
    @param:DrawableRes val iconRes: Int,
    val subtitleRes: Int,
    val key: String
) {

    /**
     * The title passes a string resource id, not literal text, as its format argument.
     */
    data object LanguageSettings : SettingsItem(
        title = TextBuilder.ResourceText(
            R.string.settings_landing_language_item_title_text,
            params = arrayOf(R.string.settings_landing_language_item_title_arg)
        ),
        destination = LanguageSettingsDestination,
        iconRes = R.drawable.translate_24,
        subtitleRes = R.string.settings_landing_language_item_subtitle,
        key = "1"
    )

    /**
     * Like LanguageSettings, its title passes a string resource id as the format argument.
     */
    data object DevicePermissions : SettingsItem(
        title = TextBuilder.ResourceText(
            resId = R.string.settings_landing_device_permissions_item_title,
            params = arrayOf(R.string.current_device_user)
        ),
        destination = UserSettingsDestination,
        iconRes = R.drawable.person_edit_24,
        subtitleRes = R.string.settings_landing_device_permissions_item_subtitle,
        key = "2"
    )

    /**
     * This entry and the two below pass no params, so each title is a single resource.
     */
    data object DashboardSettings : SettingsItem(
        title = TextBuilder.ResourceText(
            resId = R.string.dashboard_settings
        ),
        destination = DashboardSettingsDestination,
        iconRes = R.drawable.stat_1_24,
        subtitleRes = R.string.dashboard_settings_subtitle,
        key = "3"
    )

    data object ServiceDisplaySettings : SettingsItem(
        title = TextBuilder.ResourceText(
            resId = R.string.service_display_settings_item_title
        ),
        destination = ProductsSettingsDestination,
        iconRes = R.drawable.settings_24px,
        subtitleRes = R.string.service_display_settings_item_subtitle,
        key = "4"
    )

    data object SignInMethodsSettings : SettingsItem(
        title = TextBuilder.ResourceText(
            resId = R.string.settings_sign_in_methods_item_title
        ),
        destination = SignInMethodsDestination,
        iconRes = R.drawable.face_24px,
        subtitleRes = R.string.settings_sign_in_methods_item_subtitle,
        key = "5"
    )

    companion object {
        /**
         * lazy defers building the list until the first getSettingsItems call, and by default
         * synchronizes that first build across threads.
         */
        private val settingsItems: Lazy<List<SettingsItem>> = lazy {
            // The order of these adds fixes the order of the list returned to callers.
            buildList {
                add(LanguageSettings)
                add(DevicePermissions)
                add(DashboardSettings)
                add(ServiceDisplaySettings)
                add(SignInMethodsSettings)
            }
        }

        /**
         * Returns the cached list, so every call yields the same instance.
         */
        fun getSettingsItems(): List<SettingsItem> = settingsItems.value
    }
}
