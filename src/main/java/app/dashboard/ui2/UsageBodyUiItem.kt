/*
 * Describes the body of a usage tile as a sealed hierarchy whose base constructor holds the shared
 * affordance-bar state (visibility, addon fill, main fill) and an optional description. Each
 * subtype maps its own prefixed parameters onto those base properties, so a renderer can read the
 * bar and description from the base type. It then switches on the subtype for the subtype's text.
 */
package app.dashboard.ui2

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeTypography
import app.ui.theme.b
import app.ui.theme.paragraph18Regular
import Za.Colors
import Za.StringResIds
import util.model.StringResBuilder
import util.model.TextBuilder

/**
 * With the defaults the bar is hidden, both fills are 0f and there is no description, and subtypes
 * that pass nothing keep all of these.
 */
sealed class UsageBodyUiItem(
    val showAffordanceBar: Boolean = false,
    val addonAffordanceBarValue: Float = 0f,
    val affordanceBarValue: Float = 0f,
    val descriptionUiItem: TextBuilder? = null
) {

    /**
     * Amounts default to empty strings, zero quantities and Colors.defaultRes ids, so callers set
     * only what they know, and the four prefixed parameters are also exposed again through the
     * base properties.
     */
    data class ProductConsumptionUiItem(
        val showProductConsumptionAffordanceBar: Boolean,
        val productConsumptionAddonAffordanceBarValue: Float = 0f,
        val productConsumptionAffordanceBarValue: Float = 0f,
        val amount: String = "",
        val totalAmount: String = "",
        val amountTypePluralRes: Int = Colors.defaultRes,
        val amountType: String? = null,
        val amountQuantity: Int = 0,
        val totalAmountQuantity: Int = 0,
        val amountLeftOfPluralsRes: Int = Colors.defaultRes,
        val amountLeftOfStringRes: Int? = null,
        val usageBodyDescription: TextBuilder? = null
    ) : UsageBodyUiItem(
        showAffordanceBar = showProductConsumptionAffordanceBar,
        addonAffordanceBarValue = productConsumptionAddonAffordanceBarValue,
        affordanceBarValue = productConsumptionAffordanceBarValue,
        descriptionUiItem = usageBodyDescription
    )


    /**
     * It passes no addon fill or description, so those stay at 0f and null.
     */
    data class ProductInternetUiItem(
        val showProductInternetAffordanceBar: Boolean,
        val productInternetAffordanceBarValue: Float,
        val text: String
    ) : UsageBodyUiItem(showAffordanceBar = showProductInternetAffordanceBar, affordanceBarValue = productInternetAffordanceBarValue)

    /**
     * The flag reaches showAffordanceBar by position as the first base parameter, while the addon
     * fill and description keep their defaults.
     */
    data class ProductUnlimitedUiItem(
        val showProductUnlimitedAffordanceBar: Boolean,
        val productUnlimitedAffordanceBarValue: Float,
        val textRes: Int
    ) : UsageBodyUiItem(showProductUnlimitedAffordanceBar, affordanceBarValue = productUnlimitedAffordanceBarValue)


    /**
     * This object and the next carry no fields and keep every base default, so they differ only by
     * type.
     */
    data object EmptyUsageBodyUiItem : UsageBodyUiItem()

    data object UnableToViewManageOtherServicesTilesUiItem : UsageBodyUiItem()

    /**
     * affordanceBarValue is fixed at 1f while showAffordanceBar stays false, and the nullable text
     * sits beside a StringResBuilder that defaults to defaultText.
     */
    data class TextUiItem(
        val text: String? = null,
        val textResBuilder: StringResBuilder = StringResBuilder(StringResIds.defaultText),
        val textStyle: TextStyle = ThemeTypography.typography.paragraph18Regular.copy(fontWeight = FontWeight.b()),
        val textDescriptionUiItem: TextBuilder? =null
    ) : UsageBodyUiItem(descriptionUiItem = textDescriptionUiItem, affordanceBarValue = 1f)

    /**
     * showAffordanceBar stays false as in TextUiItem, but the fill is supplied by the caller, and
     * the default style adds colorSlot5 to paragraph18Regular.
     */
    data class ChargesAppliedUiItem(
        val textRes: Int = StringResIds.defaultText,
        val textStyle: TextStyle = ThemeTypography.typography.paragraph18Regular.copy(color = ColorPalette.colorSlot5, fontWeight = FontWeight.b()),
        val chargesAppliedAffordanceBarValue: Float = 0f,
        val chargesAppliedDescriptionUiItem: TextBuilder? =null
    ) : UsageBodyUiItem(affordanceBarValue = chargesAppliedAffordanceBarValue, descriptionUiItem = chargesAppliedDescriptionUiItem)
}
