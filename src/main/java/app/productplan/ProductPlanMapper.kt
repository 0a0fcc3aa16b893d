/*
 * Converts a product's details into the plan screen's UI item, delegating each section to an
 * injected mapper. Usages, addons, addon channels, action buttons, renewal info, family
 * membership, pocket money and the see-more state each come from their own mapper. Plan fields are
 * copied across, and contract dates are formatted here. The language result feeds the usage
 * mapper, the pocket money mapper and the date locale. The two GDPR click callbacks are not used
 * here and are only handed to the state mapper.
 */
package app.productplan

import actionbutton.ProductPlanActionButtonUiMapper
import addonchannel.ProductPlanAddonChannelUiMapper
import Za.StringResIds
import app.family.usage.FamilyMemberPlanUiMapper
import app.fetch.DateTimeUtils
import app.productplan2.ProductPlanStateMapper
import app.product2.ProductDetailsItem
import app.summary.AmountSummaryBuilder
import app.ui.items.BundleInfoUiItem
import app.ui.items.ProductPlanServiceUiItem
import renewal.ProductPlanRenewalInfoUiMapper
import net.landevan.meltalix.domain.settings.local.language.entity.LanguageResult
import syrito.ProductAddonUiMapper
import product.usage.BrareTiaMapper
import util.model.StringResBuilder
import java.util.Locale

class ProductPlanMapper(
    private val productMelneVoUiMapper: BrareTiaMapper,
    private val productAddonUiMapper: ProductAddonUiMapper,
    private val productPlanPocketMoneyUiMapper: AmountSummaryBuilder,
    private val productPlanSeeMoreUiMapper: ProductPlanStateMapper,
    private val productPlanAddonChannelUiMapper: ProductPlanAddonChannelUiMapper,
    private val productPlanActionButtonUiMapper: ProductPlanActionButtonUiMapper,
    private val productPlanRenewalInfoUiMapper: ProductPlanRenewalInfoUiMapper,
    private val familyMemberPlanUiMapper: FamilyMemberPlanUiMapper
) {

    /**
     * Returns null only when productDetails is null. Otherwise an item is always built, with
     * missing plan data left as null in it.
     */
    fun toUiModel(
        productDetails: ProductDetailsItem?,
        languageResult: LanguageResult,
        onGDPRSettingsClick: () -> Unit,
        onGDPRSettingsInfoClick: () -> Unit
    ): ProductPlanServiceUiItem? {
        return productDetails?.let {
            // Usages depend on the payment type and the language result as well as on the details
            // object.
            val usageList = productMelneVoUiMapper.mapUsages(productDetails, productDetails.paymentType, languageResult)
            val addonList = productAddonUiMapper.mapAddons(productDetails.addonCatalogItems)

            // Start and end dates use the pattern dd/MM/yyyy with a Locale built from the language
            // code, so a plan without a date yields null rather than an empty string. The details
            // URL is likewise null when detailsPath is null; otherwise the path is appended to a
            // fixed base. Action buttons, the device and family member counts and renewal info all
            // read planAction through safe calls, so a plan without planAction passes null to
            // those fields and mappers.
            ProductPlanServiceUiItem(
                plan = productDetails.plan.planName,
                planDetailsUrl = productDetails.plan.detailsPath?.let {
                    "https://www.operator.example/$it"
                },
                monthlySubscription = productDetails.plan.subscriptionCost,
                contractStartDate = productDetails.plan.startDate?.let { timestamp ->
                    DateTimeUtils.formatDate(
                        timestamp,
                        "dd/MM/yyyy",
                        Locale(languageResult.value)
                    )
                },
                contractEndDate = productDetails.plan.endDate?.let { timestamp ->
                    DateTimeUtils.formatDate(
                        timestamp,
                        "dd/MM/yyyy",
                        Locale(languageResult.value)
                    )
                },
                pocketMoneySummary = productPlanPocketMoneyUiMapper.buildSummary(
                    productDetails.pocketMoney,
                    productDetails.airtime,
                    languageResult
                ),
                stateButton = productPlanSeeMoreUiMapper.mapState(
                    productId = productDetails.plan.planId,
                    services = productDetails.plan.services,
                    productType = productDetails.type,
                    paymentType = productDetails.paymentType,
                    onGDPRSettingsClick = onGDPRSettingsClick,
                    onGDPRSettingsInfoClick = onGDPRSettingsInfoClick
                ),
                enhanceUploadSpeed = productDetails.plan.enhanceUploadSpeed,
                mobileInternetSpeed = productDetails.plan.mobileInternetSpeed,
                familyMemberPlan = familyMemberPlanUiMapper.mapFamilyMemberPlan(
                    productDetails.isContractOwner,
                    productDetails.isFamilyMember
                ),
                addonChannelUiItemList = productPlanAddonChannelUiMapper.mapAddonChannels(
                    productDetails.addonChannelItems
                ),
                addonItemList = addonList,
                usageList = usageList,
                actionButtons = productPlanActionButtonUiMapper.mapButtons(
                    productDetails.plan.planAction?.buttons
                ),
                deviceCount = productDetails.plan.planAction?.familyMemberCount,
                familyMemberCount = productDetails.plan.planAction?.deviceCount,
                renewalInfo = productPlanRenewalInfoUiMapper.mapRenewalInfo(
                    renewalInfo = productDetails.plan.planAction?.renewalInfo,
                    buttons = productDetails.plan.planAction?.buttons,
                    productId = productDetails.id
                ),
                bundleInfo = productDetails.bundleItem?.let {
                    // The bundle text is a string resource paired with the bundle's params. A
                    // product with no bundle item gives null.
                    BundleInfoUiItem(
                        it.name, StringResBuilder(StringResIds.bundleInfoText, it.params)
                    )
                },
            )
        }
    }
}
