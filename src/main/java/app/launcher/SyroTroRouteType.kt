/*
 * Each constant bundles string resource ids for one banner, and a null action id means the banner
 * has no such button.
 */
package app.launcher

import androidx.annotation.StringRes
import app.R

/**
 * The products tray's local banners: each one's text and the words of its primary (allow) and
 * secondary (close) actions, where it has them.
 */
enum class SyroTroRouteType(
    @StringRes val textRes: Int,
    @StringRes val primaryRes: Int?,
    @StringRes val secondaryRes: Int?,
) {
    /**
     * Text only: both action ids are null, so this banner shows no buttons.
     */
    ADD_SERVICES(R.string.products_tray_add_services_banner, null, null),
    /**
     * The only banner here with both a primary and a secondary action.
     */
    CONTACTS(R.string.products_tray_contacts_banner, R.string.products_tray_contacts_allow, R.string.products_tray_banner_close),
}
