/*
 * Lists a closed set of local banner kinds. Each kind is a data object, so it is a singleton with
 * a readable toString, and a `when` over the set can be exhaustive.
 */
package app.product2

sealed class LocalBannerType
{
    data object ChangeSoEasyPlanBannerType : LocalBannerType()
    data object OutOfPlanBannerType : LocalBannerType()
    data object ChangeServiceNameBannerType : LocalBannerType()

    // Roaming LocalBanner Types
    data object RoamingChargeBannerType : LocalBannerType()
    data object RoamingRocBannerType : LocalBannerType()
    data object RoamingNoneMobileBannerType : LocalBannerType()
}
