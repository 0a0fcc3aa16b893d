/*
 * Builds the usage header, an icon plus text, for a product from its product type and offer kind,
 * or returns null when no case matches. Telephony and mobile headers depend on the offer kind,
 * while TV and internet ignore it. The product name is used only as plain text in the telephony
 * fallback. Every other text is a string resource wrapped in TextBuilder.ResourceText.
 */
package dashboard.presentation

import app.model.OfferKind
import app.model.ProductType
import Za.Dimens
import Za.StringResIds
import app.dashboard.ui2.UsageHeaderUiItem
import util.model.TextBuilder

internal class ProductInfoFactory {

    fun createProductInfo(
        productType: ProductType,
        usageType: OfferKind,
        productName: String
    ): UsageHeaderUiItem? {
        // TelephonyType and TvType are matched with is, while InternetType and MobileType are
        // compared by equality. Any other product type reaches the final else and yields null.
        return when (productType) {

            is ProductType.TelephonyType -> when (usageType) {
                is OfferKind.OfferKindOne -> {
                    UsageHeaderUiItem(
                        Dimens.offerOneIcon,
                        TextBuilder.ResourceText(StringResIds.offerOneText)
                    )
                }
                is OfferKind.OfferKindFour -> {
                    UsageHeaderUiItem(
                        Dimens.offerFourIcon,
                        TextBuilder.ResourceText(StringResIds.offerFourText)
                    )
                }
                else -> {
                    // Any telephony offer kind other than One or Four falls back to the product
                    // name as plain text, so a telephony product never gets null.
                    UsageHeaderUiItem(
                        Dimens.plainIcon,
                        TextBuilder.PlainText(productName)
                    )
                }
            }
            is ProductType.TvType -> {
                UsageHeaderUiItem(
                    Dimens.tvIcon,
                    TextBuilder.ResourceText(StringResIds.tvText)
                )
            }
            ProductType.InternetType -> {
                // The internet text passes null as the second argument and a description resource
                // as the third. Mobile offers Three, Six and Seven reuse exactly this header.
                UsageHeaderUiItem(
                    Dimens.internetIcon,
                    TextBuilder.ResourceText(StringResIds.internetText, null, StringResIds.internetDescriptionRes)
                )
            }
            // Mobile offers One and Four reuse the telephony headers, and Eight has its own. Any
            // other mobile offer kind returns null.
            ProductType.MobileType ->
                when (usageType) {
                    is OfferKind.OfferKindThree -> {
                        UsageHeaderUiItem(
                            Dimens.internetIcon,
                            TextBuilder.ResourceText(StringResIds.internetText, null, StringResIds.internetDescriptionRes)
                        )
                    }
                    is OfferKind.OfferKindOne -> {
                        UsageHeaderUiItem(
                            Dimens.offerOneIcon,
                            TextBuilder.ResourceText(StringResIds.offerOneText)
                        )
                    }
                    is OfferKind.OfferKindFour -> {
                        UsageHeaderUiItem(
                            Dimens.offerFourIcon,
                            TextBuilder.ResourceText(StringResIds.offerFourText)
                        )
                    }
                    is OfferKind.OfferKindEight -> {
                        UsageHeaderUiItem(
                            Dimens.offerEightIcon,
                            TextBuilder.ResourceText(StringResIds.offerEightText)
                        )
                    }
                    is OfferKind.OfferKindSeven , is OfferKind.OfferKindSix-> {
                        UsageHeaderUiItem(
                            Dimens.internetIcon,
                            TextBuilder.ResourceText(StringResIds.internetText, null, StringResIds.internetDescriptionRes)
                        )
                    }
                    else -> null
                }
            else -> null
        }
    }

}
