package app.product2

/**
 * Sealed with data objects: each type is one singleton, and `when` can be exhaustive.
 */
sealed class LocalBannerType
{
    data object ChangeSoEasyPlanLocalBannerType : LocalBannerType()
    data object OutOfPlanLocalBannerType : LocalBannerType()
    data object ChangeServiceNameLocalBannerType : LocalBannerType()

    // Roaming LocalBanner Types
    data object RoamingChargeLocalBannerType : LocalBannerType()
    data object RoamingRocLocalBannerType : LocalBannerType()
    data object RoamingNoneMobileLocalBannerType : LocalBannerType()
}
