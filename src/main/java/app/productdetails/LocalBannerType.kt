/*
 * Closed set of local banner kinds: plain info or rich warning.
 */
package app.productdetails

sealed class LocalBannerType {
    data object InfoLocalBanner : LocalBannerType()
    data object RichWarningLocalBanner : LocalBannerType()
}
