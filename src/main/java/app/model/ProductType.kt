/*
 * Four product kinds, and only TvType holds data, a flag that defaults to false.
 */
package app.model

sealed class ProductType {
    data object MobileType : ProductType()

    data class TvType(val isCytaVision: Boolean = false) : ProductType()

    data object InternetType : ProductType()

    data object TelephonyType : ProductType()
}
