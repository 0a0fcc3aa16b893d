/*
 * Defines one subclass per product kind, and each subclass fixes its icon from Dimens, so callers
 * pass only the name, number and id.
 */
package app.productsettings

import Za.Dimens

/** A product on the products settings screen: its name, the number (or address) shown, its id and its kind's icon. */
sealed class ProductsSettingsUiItem(val name: String, val MSISDN: String, val id: String, val iconRes: Int) {
    /**
     * The icon comes from the subclass, not from the caller, so adding a kind means adding a
     * subclass with its own Dimens icon.
     */
    class MobileUiItem(name: String, MSISDN: String, id: String) : ProductsSettingsUiItem(name, MSISDN, id, Dimens.mobileIcon)
    class TelephonyUiItem(name: String, MSISDN: String, id: String) : ProductsSettingsUiItem(name, MSISDN, id, Dimens.telephonyIcon)
    class InternetUiItem(name: String, MSISDN: String, id: String) : ProductsSettingsUiItem(name, MSISDN, id, Dimens.internetIcon)
    class TvUiItem(name: String, MSISDN: String, id: String) : ProductsSettingsUiItem(name, MSISDN, id, Dimens.tvIcon)
}
