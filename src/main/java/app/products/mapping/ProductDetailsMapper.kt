/*
 * Builds the product details result from the remote response. It first rejects a null response or
 * an unknown product type, then parses payment type and roaming zone. Next it delegates the plan,
 * family usage, add-ons, bundle and banner to the injected mappers, and combines everything into
 * one ProductDetailsItem. Timestamps arrive in seconds and are turned into milliseconds.
 */
package app.products.mapping

import app.bundle2.LocalizedBundleMapper
import app.fetch.DateTimeUtils
import app.mapper.PaymentTypeMapper
import app.mapper.RoamingZoneMapper
import app.model.ContractKind
import app.product2.PocketMoney
import app.product2.ProductDetailsItem
import app.product2.ProductDetailsResult
import banner2.LocalBannerItemPerProductId
import net.landevan.meltalix.data.products.model.RemoteProductDetailsResponse
import product.plan.mapper.ProductPlanMapper

class ProductDetailsMapper(
    private val productTypeMapper: ProductTypeMapper,
    private val paymentTypeMapper: PaymentTypeMapper,
    private val roamingStatusMapper: RoamingZoneMapper,
    private val planMapper: ProductPlanMapper,
    private val addonCatalogItemsMapper: AddonCatalogItemsMapper,
    private val localBannerItemMapper: PlanBannerMapper,
    private val familyUsageItemMapper: FamilyUsageMapper,
    private val addonItemMapper: AddonItemMapper,
    private val bundleItemMapper: LocalizedBundleMapper
) {
    fun mapDetails(
        response: RemoteProductDetailsResponse?,
        isContractOwner: Boolean,
        isNameChangeBlocked: Boolean,
        localBannerItem: LocalBannerItemPerProductId?,
        language: String
    ): ProductDetailsResult {
        // Both a null response and an unrecognized type give the same error result, so callers
        // cannot tell them apart.
        return if (response == null) ProductDetailsResult.ErrorProductDetailsResult else {
            val productType = productTypeMapper.toProductType(response.type)
            if (productType == null) {
                ProductDetailsResult.ErrorProductDetailsResult
            } else {
                val paymentType = paymentTypeMapper.parsePaymentType(response.paymentType)
                val roamingZone = roamingStatusMapper.parseRoamingZone(response.roamingStatus)
                // The family-member flag counts only when the caller is the contract owner. A
                // non-owner always gets false, even if the response marks them as a member. The
                // result is passed on as isRoamingEligible.
                val isMember = if (isContractOwner) response.isFamilyMember ?: false else false
                // The second parameter keeps its default value
                val productPlan = planMapper.toProductPlan(response.plan, productType = productType, isRoamingEligible = isMember, language = language)

                // Each of these returns null when its source list is null, and that null is kept
                // in the item rather than replaced by an empty list.
                val familyUsageItems = familyUsageItemMapper.mapUsages(response.familyUsage)
                val addonItems = addonItemMapper.mapItems(response.activeAddons, language)
                val addonCatalogItems = addonCatalogItemsMapper.mapItems(response.activatedAddons, language)
                // Channel add-ons are a subset of the active add-ons, not of the catalog. If
                // activeAddons is null, this is null too.
                val addonChannelItems = addonItems?.filter { it.isChannelAddon }

                // isDefaultName defaults to true here, but the banner mapper receives the raw
                // value, so a missing flag marks the name as default yet shows no name banner.
                // lastUpdated is a string: a value that does not parse as a Long gives null. The
                // banner also re-parses roaming status and type from the raw response.
                // isRoamingEnabled is false only for roaming zone two.
                ProductDetailsResult.SuccessProductDetailsResult(
                    ProductDetailsItem(
                        id = response.id.orEmpty(),
                        customerSerial = response.customerSerial.orEmpty(),
                        name = response.name.orEmpty(),
                        type = productType,
                        paymentType = paymentType,
                        isContractOwner = isContractOwner,
                        isFamilyOwner = response.isFamilyOwner ?: false,
                        isFamilyMember = response.isFamilyMember ?: false,
                        familyOwnerId = response.ownerId.orEmpty(),
                        isDefaultName = response.isDefaultName ?: true,
                        roamingStatus = roamingZone,
                        isRoamingEnabled = roamingZone != ContractKind.ContractKindTwo,
                        balance = response.balance?.value,
                        pocketMoney = PocketMoney(
                            cost = response.pocketMoney?.value,
                            validUntil = response.pocketMoney?.validUntil?.let(DateTimeUtils::secondsToMillis),
                            closestExpiryAmount = response.pocketMoney?.closestExpiryAmount
                        ),
                        airtime = PocketMoney(
                            cost = response.airtime?.value,
                            validUntil = response.airtime?.validUntil?.let(DateTimeUtils::secondsToMillis),
                            closestExpiryAmount = response.airtime?.closestExpiryAmount
                        ),
                        currentSpend = response.currentSpend?.value,
                        validUntil = response.balance?.validUntil?.let(DateTimeUtils::secondsToMillis),
                        lastUpdated = response.lastUpdated?.let(String::toLongOrNull)?.let(DateTimeUtils::secondsToMillis),
                        plan = productPlan,
                        familyUsageItems = familyUsageItems,
                        addonCatalogItems = addonCatalogItems,
                        addonChannelItems = addonChannelItems,
                        localBannerType = localBannerItemMapper.mapBanner(
                            plan = response.plan,
                            isNameChangeBlocked = isNameChangeBlocked,
                            roamingStatus = response.roamingStatus,
                            productType = response.type,
                            isDefaultName = response.isDefaultName,
                            localBannerItem
                        ),
                        bundleItem = bundleItemMapper.localize(response.bundle, language),
                        hashedId = response.hashedId,
                    )
                )
            }
        }
    }

}
