/*
 * Picks at most one local banner for a plan. It reads the plan's SMS, calls and data usage
 * entries, parses the roaming zone, and checks per-product banner flags. The first matching rule
 * wins, and null means no banner.
 */
package app.products.mapping

import app.model.ContractKind
import app.model.ProductType
import app.product2.LocalBannerType
import app.mapper.RoamingZoneMapper
import banner2.LocalBannerItemPerProductId
import net.landevan.meltalix.data.products.model.RemoteMelneVo
import net.landevan.meltalix.data.products.model.RemoteProductPlan

class PlanBannerMapper(
    private val roamingStatusMapper: RoamingZoneMapper,
    private val productTypeMapper: ProductTypeMapper
) {

    fun mapBanner(
        plan: RemoteProductPlan?,
        isNameChangeBlocked: Boolean,
        roamingStatus: String?,
        productType: String?,
        isDefaultName: Boolean?,
        localBannerItem: LocalBannerItemPerProductId?
    ): LocalBannerType? {
        // Each usage value comes from the first RemoteMelneVo entry of that type. A missing plan,
        // usage list or entry gives false, or 0 for data.
        val overusedSms = plan?.usage?.filterIsInstance<RemoteMelneVo>()?.find { it.type == "Sms" }?.showWarningAlert ?: false
        val overusedCalls = plan?.usage?.filterIsInstance<RemoteMelneVo>()?.find { it.type == "Calls" }?.showWarningAlert ?: false
        val dataRoamingThreshold = plan?.usage?.filterIsInstance<RemoteMelneVo>()?.find { it.type == "Data" }?.telmeTecUsagePercentage ?: 0
        val parsedRoamingStatus = roamingStatusMapper.parseRoamingZone(roamingStatus)
        // Order matters: in zone three with a data value of 50 and the roaming-charge flag set,
        // the roaming banner wins even if SMS is overused. Rules that read localBannerItem never
        // fire when it is null. The roaming-none and service-name rules do not read it.
        return when {
            parsedRoamingStatus is ContractKind.ContractKindThree && dataRoamingThreshold < 80 && localBannerItem != null && localBannerItem.roamingChargeBanner -> LocalBannerType.RoamingChargeBannerType
            (overusedSms || overusedCalls) && localBannerItem != null && localBannerItem.outOfPlanBanner -> LocalBannerType.OutOfPlanBannerType
            parsedRoamingStatus is ContractKind.ContractKindTwo && productTypeMapper.toProductType(productType) is ProductType.MobileType -> LocalBannerType.RoamingNoneMobileBannerType
            plan?.isPrepaidClassicPlan == true && localBannerItem != null && localBannerItem.changeSoEasyPlan -> LocalBannerType.ChangeSoEasyPlanBannerType
            // isDefaultName must be exactly true, so a null here gives no name banner.
            isDefaultName == true && !isNameChangeBlocked -> LocalBannerType.ChangeServiceNameBannerType
            else -> null
        }
    }
}
