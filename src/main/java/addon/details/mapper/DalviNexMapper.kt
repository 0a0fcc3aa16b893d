/*
 * Turns one remote add-on item into an AddonDetailsResult, choosing the screen model by the item's
 * template string. Both templates pass id, status, localized name and description, payment info,
 * buttons, effect period, charge type and post-login URL through the same injected mappers. They
 * differ only in how price options and selection items are built, and template "2" also builds
 * option price combination items. Any other template value yields Empty.
 */
package addon.details.mapper

import addonitemmapping.DalviNexButtonTypeMapper
import addonitemmapping.DalviNexChargeTypeMapper
import addonitemmapping.DalviNexEffectPeriodMapper
import addonitemmapping.DalviNexOptionPriceCombinationsItemsMapper
import addonitemmapping.DalviNexPaymentMethodItemMapper
import addonitemmapping.DalviNexPriceTypeTemplate1Mapper
import addonitemmapping.DalviNexPriceTypeTemplate2Mapper
import addonitemmapping.DalviNexSelectionTemplate1ItemsMapper
import addonitemmapping.DalviNexSelectionTemplate2ItemsMapper
import addonitemmapping.DalviNexTypeMapper
import addon.domain.AddonDetailsResult
import addon.details.AddonSelectionTemplate
import addon.details.AddonSelectionWithPricesTemplate
import androidx.compose.runtime.mutableStateOf
import app.language2.LocalizedStringMapper
import net.landevan.meltalix.data.addons.details.model.RemoteDalviNexItem

/**
 * Holds eleven injected mappers and no other state. The template-1 price and selection mappers run
 * only for template "1". The template-2 price, selection and option-price-combination mappers run
 * only for template "2". The rest run for both.
 */
class DalviNexMapper(
    private val dalviNexPriceTypeTemplate1Mapper: DalviNexPriceTypeTemplate1Mapper,
    private val dalviNexPriceTypeTemplate2Mapper: DalviNexPriceTypeTemplate2Mapper,
    private val dalviNexTypeMapper: DalviNexTypeMapper,
    private val dalviNexPaymentMethodItemMapper: DalviNexPaymentMethodItemMapper,
    private val dalviNexButtonTypeMapper: DalviNexButtonTypeMapper,
    private val dalviNexSelectionTemplate1ItemsMapper: DalviNexSelectionTemplate1ItemsMapper,
    private val dalviNexSelectionTemplate2ItemsMapper: DalviNexSelectionTemplate2ItemsMapper,
    private val dalviNexOptionPriceCombinationsItemsMapper: DalviNexOptionPriceCombinationsItemsMapper,
    private val dalviNexEffectPeriodMapper: DalviNexEffectPeriodMapper,
    private val dalviNexChargeTypeMapper: DalviNexChargeTypeMapper,
    private val localizedStringMapper: LocalizedStringMapper,
) {

    /**
     * Builds the result in one pass with no side effects. The language argument is handed to the
     * localized string mapper and the selection item mappers. Null id, name or description become
     * empty strings, but postLoginOrderUrl has no fallback and stays nullable. Status is wrapped
     * in Compose mutable state so later changes to it are observed by composition. Enabled is
     * always true. Balance and pocket money are read with safe calls, so a missing object passes
     * null. The charge type mapper always receives null as its second argument.
     */
    fun map(
        remoteDalviNexItem: RemoteDalviNexItem,
        language: String,
    ): AddonDetailsResult {
        // The template is matched as an exact string. "1" gives Loaded with a plain selection
        // template and "2" gives LoadedExtended with prices. Null, "3" or " 1" all fall through to
        // Empty. Template 1 builds its options from the monthly, activation and deactivation
        // prices. Template 2 builds them from options together with optionPriceCombinations, and
        // feeds the same combinations to the combinations items mapper.
        return when(remoteDalviNexItem.template) {
            "1" -> AddonDetailsResult.Loaded(
                AddonSelectionTemplate(
                    id = remoteDalviNexItem.id ?: "",
                    type = mutableStateOf(dalviNexTypeMapper.map(remoteDalviNexItem.status)),
                    name = localizedStringMapper.map(
                        language = language,
                        greekString = remoteDalviNexItem.nameGr,
                        englishString = remoteDalviNexItem.nameEn,
                    ) ?: "",
                    description = localizedStringMapper.map(
                        language = language,
                        greekString = remoteDalviNexItem.descriptionGr,
                        englishString = remoteDalviNexItem.descriptionEn,
                    ) ?: "",
                    options = dalviNexPriceTypeTemplate1Mapper.map(
                        monthlyPrice = remoteDalviNexItem.monthlyPrice,
                        activationPrice = remoteDalviNexItem.activationPrice,
                        deactivationPrice = remoteDalviNexItem.deactivationPrice,
                    ),
                    items = dalviNexSelectionTemplate1ItemsMapper.map(
                        options = remoteDalviNexItem.options,
                        language = language,
                    ),
                    statusInfo = dalviNexPaymentMethodItemMapper.map(
                        paymentMethodType = remoteDalviNexItem.paymentMethodType,
                        balanceAmount = remoteDalviNexItem.balance?.value,
                        pocketMoneyAmount = remoteDalviNexItem.pocketMoney?.value,
                    ),
                    enabled = true,
                    availableButtons = dalviNexButtonTypeMapper.map(buttonTypes = remoteDalviNexItem.buttonTypes),
                    priceInfo = dalviNexEffectPeriodMapper.map(remoteEffectPeriod = remoteDalviNexItem.effectPeriod),
                    chargeType = dalviNexChargeTypeMapper.map(remoteDalviNexItem.chargeType, null),
                    postLoginOrderUrl = localizedStringMapper.map(
                        language = language,
                        greekString = remoteDalviNexItem.postLoginOrderUrlGr,
                        englishString = remoteDalviNexItem.postLoginOrderUrlEn,
                    ),
                )
            )
            "2" -> AddonDetailsResult.LoadedExtended(
                AddonSelectionWithPricesTemplate(
                    id = remoteDalviNexItem.id ?: "",
                    type = mutableStateOf(dalviNexTypeMapper.map(remoteDalviNexItem.status)),
                    name = localizedStringMapper.map(
                        language = language,
                        greekString = remoteDalviNexItem.nameGr,
                        englishString = remoteDalviNexItem.nameEn,
                    ) ?: "",
                    description = localizedStringMapper.map(
                        language = language,
                        greekString = remoteDalviNexItem.descriptionGr,
                        englishString = remoteDalviNexItem.descriptionEn,
                    ) ?: "",
                    options = dalviNexPriceTypeTemplate2Mapper.map(
                        options = remoteDalviNexItem.options,
                        optionPriceCombinations = remoteDalviNexItem.optionPriceCombinations,
                    ),
                    items = dalviNexSelectionTemplate2ItemsMapper.map(
                        options = remoteDalviNexItem.options,
                        language = language,
                    ),
                    statusInfo = dalviNexPaymentMethodItemMapper.map(
                        paymentMethodType = remoteDalviNexItem.paymentMethodType,
                        balanceAmount = remoteDalviNexItem.balance?.value,
                        pocketMoneyAmount = remoteDalviNexItem.pocketMoney?.value,
                    ),
                    enabled = true,
                    availableButtons = dalviNexButtonTypeMapper.map(buttonTypes = remoteDalviNexItem.buttonTypes),
                    optionPriceCombinationsItems = dalviNexOptionPriceCombinationsItemsMapper.map(
                        remoteOptionPriceCombinationsItems = remoteDalviNexItem.optionPriceCombinations,
                    ),
                    priceInfo = dalviNexEffectPeriodMapper.map(remoteEffectPeriod = remoteDalviNexItem.effectPeriod),
                    chargeType = dalviNexChargeTypeMapper.map(remoteDalviNexItem.chargeType, null),
                    postLoginOrderUrl = localizedStringMapper.map(
                        language = language,
                        greekString = remoteDalviNexItem.postLoginOrderUrlGr,
                        englishString = remoteDalviNexItem.postLoginOrderUrlEn,
                    ),
                )
            )
            else -> AddonDetailsResult.Empty
        }
    }

    /**
     * Empty companion object with no members; it can still serve as a receiver for companion
     * extension functions.
     */
    companion object
}
