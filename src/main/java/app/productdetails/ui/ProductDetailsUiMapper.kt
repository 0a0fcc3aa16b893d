/*
 * Turns a ProductDetailsItem into the data a product details screen shows. toUiItem formats money
 * and dates and picks title and description resources by payment state. It calls toUiModel to
 * choose the category set and ProductNameUiMapper to build the shown name. Payment state is read
 * the same way throughout: Unknown takes the postpaid path and current spend, while Loaded takes
 * the prepaid path, the balance and the top-up button.
 */
package app.productdetails.ui

import app.fetch.formatDate
import app.fetch.formatSignedEuro
import app.model.ContactState
import app.model.ProductType
import app.productdetails.ProductDetailsUiItem
import app.productdetails.UiItemSet
import app.product2.ProductDetailsItem
import Za.StringResIds
import java.util.Locale
import net.landevan.meltalix.domain.settings.local.language.entity.LanguageResult

class ProductDetailsUiMapper(private val productNameUiMapper: ProductNameUiMapper) {
    /**
     * Branches are tried in order, so the TV branch with its flag set must stay above the plain TV
     * branch; a MobileType with any other payment state matches nothing below and ends at
     * DefaultUiItem.
     */
    fun toUiModel(productDetailsItem: ProductDetailsItem): UiItemSet =
        when {
            productDetailsItem.type == ProductType.MobileType && productDetailsItem.paymentType == ContactState.Loaded ->
                UiItemSet.MobilePrepaidUiItem

            productDetailsItem.type == ProductType.MobileType && productDetailsItem.paymentType == ContactState.Unknown ->
                UiItemSet.MobilePostpaidUiItem

            productDetailsItem.type is ProductType.TvType && (productDetailsItem.type as ProductType.TvType).isCytaVision ->
                UiItemSet.CytaVisionTVUiItem

            productDetailsItem.type is ProductType.TvType ->
                UiItemSet.TVUiItem

            productDetailsItem.type == ProductType.TelephonyType ->
                UiItemSet.TelephonyUiItem

            productDetailsItem.type == ProductType.InternetType ->
                UiItemSet.InternetUiItem

            else ->
                UiItemSet.DefaultUiItem
        }

    fun toUiItem(
        productDetailsItem: ProductDetailsItem,
        languageResult: LanguageResult,
    ): ProductDetailsUiItem {
        // Both amounts stay null when the source value is null, and that null passes straight into
        // the UI item.
        val currentSpend =
            productDetailsItem.currentSpend?.formatSignedEuro()

        val balance =
            productDetailsItem.balance?.formatSignedEuro()

        // Built from the language value and used only to format the expiration and last-updated
        // dates.
        val locale = Locale(languageResult.value)

        // For example, a Loaded item with a balance shows that balance here, while any state other
        // than Unknown or Loaded yields null even when amounts exist.
        val remainingBalanceTag =
            when (productDetailsItem.paymentType) {
                ContactState.Unknown -> currentSpend
                ContactState.Loaded -> balance
                else -> null
            }

        return ProductDetailsUiItem(
            displayServiceName = productNameUiMapper.toProductName(productDetailsItem.isDefaultName, productDetailsItem.type, productDetailsItem.name, productDetailsItem.id),
            name = productDetailsItem.name,
            id = productDetailsItem.id,
            familyOwnerId = productDetailsItem.familyOwnerId,
            value = balance,
            currentSpend = currentSpend,
            expirationDate = productDetailsItem.validUntil?.formatDate(NEW_EXPIRATION_DATE_FORMAT, locale),
            titleRes = when (productDetailsItem.paymentType) {
                // Title and description share one fallback text for payment states other than
                // these two.
                ContactState.Unknown -> StringResIds.addPostpaidMobileTitle
                ContactState.Loaded -> StringResIds.addPrepaidMobileTitle
                else -> StringResIds.addMobileFallbackText
            },
            descriptionRes = when (productDetailsItem.paymentType) {
                ContactState.Unknown -> StringResIds.addPostpaidMobileDescription
                ContactState.Loaded -> StringResIds.addPrepaidMobileDescription
                else -> StringResIds.addMobileFallbackText
            },
            showTopUpButton = productDetailsItem.paymentType is ContactState.Loaded,
            lastUpdated =
                productDetailsItem.lastUpdated?.formatDate(HourMinuteFormat, locale).orEmpty(),
            remainingBalance = remainingBalanceTag,
            productType = productDetailsItem.type,
            isDefaultName = productDetailsItem.isDefaultName,
            productDetailsCategoryUiItem = toUiModel(productDetailsItem),
        )
    }

    companion object {
        const val HourMinuteFormat = "HH:mm"
        const val NEW_EXPIRATION_DATE_FORMAT = "dd/MM/yyyy"
    }
}
