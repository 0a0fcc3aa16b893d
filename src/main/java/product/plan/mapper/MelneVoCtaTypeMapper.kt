/*
 * Turns the remote click-to-action key of a usage row into the dashboard section it opens, with
 * one fixed key for each of nine sections.
 */
package product.plan.mapper

import app.model.DashboardSection

class MelneVoCtaTypeMapper {
    /**
     * The key is matched exactly and case-sensitively against the constants below, and a null or
     * unknown key gives null. The result depends only on clickToActionType.
     */
    fun toCtaType(
        clickToActionType: String?,
        exceeds: Boolean,
        isUnlimited: Boolean,
    ): DashboardSection? = when (clickToActionType) {
        MOBILE_POST_PAID_ADD_DATA -> DashboardSection.Overview
        MOBILE_POST_PAID_ADD_PACKAGE -> DashboardSection.Billing
        MOBILE_PREPAID_TOP_UP_DATA -> DashboardSection.Settings
        MOBILE_PREPAID_BUY_DATA -> DashboardSection.Devices
        MOBILE_POST_PAID_REQUEST_MORE_DATA -> DashboardSection.Usage
        MOBILE_ROAMING_LIMIT -> DashboardSection.Security
        MOBILE_POST_PAID_REQUEST_MORE_DATA_DISABLED -> DashboardSection.Plans
        MOBILE_PREPAID_CLASSIC_CHANGE_PLAN -> DashboardSection.Support
        TV_UPGRADE_PACKAGE -> DashboardSection.Rewards
        else -> null
    }

    /**
     * The keys are private, so this mapper is the only code here that matches them.
     */
    private companion object {
        const val MOBILE_POST_PAID_ADD_DATA = "MobilePostpaidAddData"
        const val MOBILE_POST_PAID_ADD_PACKAGE = "MobilePostpaidAddPackage"
        const val MOBILE_PREPAID_TOP_UP_DATA = "MobilePrepaidTopUpData"
        const val MOBILE_PREPAID_BUY_DATA = "MobilePrepaidBuyData"
        const val MOBILE_POST_PAID_REQUEST_MORE_DATA = "MobilePostpaidRequestMoreData"
        const val MOBILE_POST_PAID_REQUEST_MORE_DATA_DISABLED = "MobilePostpaidRequestMoreDataDisabled"
        const val MOBILE_PREPAID_CLASSIC_CHANGE_PLAN = "MobilePrepaidClassicChangePlan"
        /**
         * This constant's name does not describe the key it matches, so rows sending
         * MobileTelmeTec open the Security section.
         */
        const val MOBILE_ROAMING_LIMIT = "MobileTelmeTec"
        const val TV_UPGRADE_PACKAGE = "TvUpgradePackage"
    }
}
