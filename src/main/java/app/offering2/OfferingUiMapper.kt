/*
 * Builds the auto-renew package item for a product offering. The price is formatted as euros and
 * the expiry as a day-month date in the user's language.
 */
package app.offering2

import app.datapackage.AutoRenewPackage
import app.fetch.formatDate
import app.fetch.formatEuro
import app.fetch.secondsToMillis
import java.util.Locale
import net.landevan.meltalix.domain.settings.local.language.entity.LanguageResult
import app.offering3.ProductOffering

class OfferingUiMapper {

    fun toOfferingItem(
        productOfferingItem: ProductOffering,
        languageResult: LanguageResult
    ): AutoRenewPackage {
        // If the value doesn't parse as a number, the raw text is used with a euro sign in front,
        // so "abc" becomes "€abc".
        val formattedValue = productOfferingItem.value
            .toDoubleOrNull()
            ?.let(Double::formatEuro)
            ?: "€${productOfferingItem.value}"

        // Expiry is in epoch seconds and is converted to millis before formatting. A null expiry
        // gives an empty string.
        val formattedExpiryDate = productOfferingItem.expiry?.let { epochSeconds ->
            val epochMillis = epochSeconds.secondsToMillis()
            val locale = Locale(languageResult.value)
            epochMillis.formatDate(
                format = "dd MMM",
                locale = locale
            )
        }.orEmpty()

        // Items built here always have auto-renew off.
        return AutoRenewPackage(
            autoRenew = false,
            validUntil = formattedExpiryDate,
            dataPackage = buildString {
                // The amount and unit are joined with no space, so amount 10 and unit GB end the
                // text with " / 10GB".
                append(formattedValue)
                append(" / ")
                append(productOfferingItem.offeringAmount)
                append(productOfferingItem.offeringUnit)
            },
            offeringAmountWithUnit = buildString {
                append(productOfferingItem.offeringAmount)
                append(productOfferingItem.offeringUnit)
            },
            id = productOfferingItem.id
        )
    }
}
