/*
 * Combines the outputs of three injected mappers into one ProductPlanUiItem for the product plan
 * screen, starting from product details that may be null.
 */
package ui.productplan

import app.melnevo.MelneVoMapper
import app.usage.state.UsageStateMapper
import net.landevan.meltalix.domain.settings.local.language.entity.LanguageResult
import app.ui.items.ProductPlanUiItem
import app.productplan.ProductPlanMapper
import app.product2.ProductDetailsItem

class ProductPlanScreenMapper(
    private val productFamilyPlanUiMapper: MelneVoMapper,
    private val productPlanServiceUiMapper: ProductPlanMapper,
    private val productPlanLocalBannerUiMapper: UsageStateMapper,
) {

    /**
     * With null productDetails the id becomes an empty string, both flags become false and the
     * banner state is null, while the family and plan mappers still run and receive null.
     */
    fun toUiState(
        productDetails: ProductDetailsItem?,
        languageResult: LanguageResult,
        onGDPRSettingsClick: () -> Unit,
        onGDPRSettingsInfoClick: () -> Unit,
    ): ProductPlanUiItem {
        return ProductPlanUiItem(
            productId = productDetails?.plan?.id.orEmpty(),
            isFreedomYouth = productDetails?.plan?.isFreedomYouth ?: false,
            localBannerUiState = productDetails?.let {
                // Inside let the outer productDetails is smart-cast to non-null, so its plan usage
                // items and banner type are read directly.
                productPlanLocalBannerUiMapper.toUiState(
                    usageItems = productDetails.plan.usageItems,
                    localBannerType = productDetails.localBannerType
                )
            },
            isUserFamilyOwner = productDetails?.isFamilyOwner ?: false,
            familyPlanUiItem = productFamilyPlanUiMapper.map(productDetails?.familyUsageItems),
            productPlanUiItem = productPlanServiceUiMapper.toUiModel(
                usageItem = productDetails,
                languageResult = languageResult,
                onGDPRSettingsClick = onGDPRSettingsClick,
                onGDPRSettingsInfoClick = onGDPRSettingsInfoClick
            )
        )
    }
}
