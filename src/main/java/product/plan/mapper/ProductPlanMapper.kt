/*
 * Assembles the app ProductPlan from a remote plan by running the data-speed, PUK code, action,
 * usage and details-URL mappers, and localizing the name and address for the given language. The
 * data speed is mapped first because whether it exists decides which usage rows show a speed and
 * which speed text fields are filled. A null plan still yields a ProductPlan with an empty id and
 * name, false flags and an empty usage list.
 */
package product.plan.mapper

import app.fetch.DateTimeUtils
import app.mapper.DataSpeedMapper
import app.language2.LocalizedStringMapper
import app.mapper.PukCodesMapper
import app.model.ProductPlan
import app.model.ProductType
import net.landevan.meltalix.data.products.model.RemoteMelneVo
import net.landevan.meltalix.data.products.model.RemotePukCodes
import net.landevan.meltalix.data.products.model.RemoteProductPlan

class ProductPlanMapper(
    private val dataSpeedMapper: DataSpeedMapper,
    private val melneVoMapper: MelneVoMapper,
    private val pukCodeMapper: PukCodesMapper,
    private val planActionMapper: PlanActionsMapper,
    private val localizedStringMapper: LocalizedStringMapper,
    private val planDetailsUrlMapper: PlanDetailsUrlMapper
) {

    /**
     * productName and isRoamingEligible have defaults, so callers may omit them, while language
     * picks between the Gr and En fields throughout.
     */
    fun toProductPlan(
        plan: RemoteProductPlan?,
        productName: String = "",
        productType: ProductType,
        isRoamingEligible: Boolean = false,
        language: String
    ): ProductPlan {
        val dataSpeed = dataSpeedMapper.map(plan?.dataSpeed)
        // Passed to the usage mapper, where it gates showDataSpeed for every row.
        val hasDataSpeed = dataSpeed != null
        // Both classic-plan flags default to false when the plan or the field is missing.
        val isPrepaid = plan?.isPrepaidClassicPlan ?: false
        val isPostpaid = plan?.isPostpaidClassicPlan ?: false
        val pukCodes = pukCodeMapper.toPukCodes(plan?.pukCodes?.map { it as RemotePukCodes? })
        val actions = planActionMapper.toPlanActions(plan?.actions, language)
        val usage = melneVoMapper.toPlanUsages(
            usages = plan?.usage?.map { it as RemoteMelneVo? },
            productName = productName,
            hasDataSpeed = hasDataSpeed,
            productType = productType,
            isRoamingEligible = isRoamingEligible,
            language = language
        )
        val detailsUrl = planDetailsUrlMapper.buildPlanDetailsUrl(
            plan?.detailsUrlGr,
            plan?.detailsUrlEn,
            language
        )

        // Start and end dates arrive in seconds and are stored in milliseconds. enhanceUploadSpeed
        // is set only when upload is enhanced, and mobileInternetSpeed only for mobile products
        // with a data speed. The two formats differ: upload speed 50 with unit Mbps gives "50
        // Mbps", while download gives "50Mbps".
        return ProductPlan(
            id = plan?.id.orEmpty(),
            name = localizedStringMapper.map(language, plan?.nameGr, plan?.nameEn).orEmpty(),
            usageItems = usage,
            dataSpeed = dataSpeed,
            hasAdditionalChannels = plan?.hasAdditionalChannels ?: false,
            isPrepaidClassicPlan = isPrepaid,
            isPostpaidClassicPlan = isPostpaid,
            detailsUrl = detailsUrl,
            cost = plan?.cost?.value,
            startDate = plan?.startDate?.let { DateTimeUtils.secondsToMillis(it) },
            endDate = plan?.endDate?.let { DateTimeUtils.secondsToMillis(it) },
            address = localizedStringMapper.map(language, plan?.addressGr, plan?.addressEn),
            pukCode = pukCodes,
            enhanceUploadSpeed = if (dataSpeed?.isUploadEnhanced == true) "${dataSpeed.uploadSpeed} ${dataSpeed.uploadSpeedUnit}" else null,
            mobileInternetSpeed = if (dataSpeed != null && productType is ProductType.MobileType) "${dataSpeed.downloadSpeed}${dataSpeed.downloadSpeedUnit}" else null,
            planAction = actions,
            isFreedomYouth = plan?.isFreedomYouth ?: false
        )
    }
}
