package app.productsettings

/** A product on the products settings screen: its name, the number (or address) shown and its id. */
sealed class ProductsSettingsUiItem(val name: String, val MSISDN: String, val id: String) {
    class MobileUiItem(name: String, MSISDN: String, id: String) : ProductsSettingsUiItem(name, MSISDN, id)
    class TelephonyUiItem(name: String, MSISDN: String, id: String) : ProductsSettingsUiItem(name, MSISDN, id)
    class InternetUiItem(name: String, MSISDN: String, id: String) : ProductsSettingsUiItem(name, MSISDN, id)
    class TvUiItem(name: String, MSISDN: String, id: String) : ProductsSettingsUiItem(name, MSISDN, id)
}
