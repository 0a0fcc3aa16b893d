/*
 * Builds the display summary for up to two pocket money products: a signed euro total of both
 * costs, plus optionally one expiry date and the amount remaining at that date. A missing product
 * or cost counts as zero, and the result is null only when both costs are absent. The date is
 * formatted as dd/MM/yyyy in the locale named by the language result.
 */
package app.summary

import app.fetch.DateTimeUtils
import app.fetch.formatEuro
import app.fetch.formatSignedEuro
import app.product2.PocketMoney
import app.ui.items.PocketMoneyUiItem
import java.util.Locale
import net.landevan.meltalix.domain.settings.local.language.entity.LanguageResult

class AmountSummaryBuilder {

    fun buildSummary(
        firstProduct: PocketMoney?,
        secondProduct: PocketMoney?,
        languageResult: LanguageResult
    ): PocketMoneyUiItem? {
        val firstCost = firstProduct?.cost
        val secondCost = secondProduct?.cost
        if (firstCost == null && secondCost == null) return null

        val firstCostValue = firstCost ?: 0.0
        val secondCostValue = secondCost ?: 0.0

        // When no closest-expiry amount is known, the product's cost is used instead.
        val firstExpiry = firstProduct?.closestExpiryAmount ?: firstCostValue
        val secondExpiry = secondProduct?.closestExpiryAmount ?: secondCostValue

        val totalAmount = firstCostValue + secondCostValue
        var validUntil: Long? = null
        var remainingAtDate: Double? = null

        // A date counts only with a nonzero expiry amount, e.g. firstExpiry 0.0 makes
        // firstValidUntil null even if the product has a date.
        val firstValidUntil = if (firstExpiry != 0.0) firstProduct?.validUntil else null
        val secondValidUntil = if (secondExpiry != 0.0) secondProduct?.validUntil else null

        // Decide which expiry date and remaining amount to show.
        when {
            // The earlier date wins with its own amount if that amount is positive. Equal dates
            // show the date with no remaining amount, and an earlier date with a negative amount
            // shows nothing.
            firstValidUntil != null && secondValidUntil != null -> {
                when {
                    firstValidUntil < secondValidUntil && firstExpiry > 0.0 -> {
                        validUntil = firstValidUntil
                        remainingAtDate = firstExpiry
                    }
                    firstValidUntil > secondValidUntil && secondExpiry > 0.0 -> {
                        validUntil = secondValidUntil
                        remainingAtDate = secondExpiry
                    }
                    firstValidUntil == secondValidUntil -> {
                        validUntil = firstValidUntil
                    }
                }
            }
            // With one date, the remaining amount appears only if the other product has a positive
            // expiry amount. For example, first 10.0 at date D with second 0.0 gives D and no
            // remaining amount.
            firstValidUntil != null && firstExpiry > 0.0 -> {
                validUntil = firstValidUntil
                if (secondExpiry > 0.0) remainingAtDate = firstExpiry
            }
            secondValidUntil != null && secondExpiry > 0.0 -> {
                validUntil = secondValidUntil
                if (firstExpiry > 0.0) remainingAtDate = secondExpiry
            }
        }

        val formattedTotal = totalAmount.formatSignedEuro()
        val locale = Locale(languageResult.value)
        val formattedValidUntil = validUntil?.let {
            DateTimeUtils.formatDate(
                timestamp = it,
                pattern = "dd/MM/yyyy",
                locale = locale
            )
        }

        val formattedRemainingValue = remainingAtDate?.formatEuro()

        return PocketMoneyUiItem(
            formattedTotalValue = formattedTotal,
            formattedValidUntil = formattedValidUntil,
            formattedRemainingAtDate = formattedRemainingValue,
        )
    }
}
