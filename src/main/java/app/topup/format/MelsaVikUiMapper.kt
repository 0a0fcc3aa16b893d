/*
 * Turns recurring top-up subscriptions into UI items. Every item shares one Locale built from the
 * chosen language. Each day of month is rendered as an ordinal in that locale and placed, with an
 * amount text, into a string resource picked by the top-up type.
 */
package app.topup.format

import app.fetch.formatOrdinal
import app.fetch.formatSignedEuro
import app.melsavik.ui.MelsaVikUiItem
import net.landevan.meltalix.domain.settings.local.language.entity.LanguageResult
import topup4.MelsaVikSubscription
import topup4.TopUpType
import util.model.TextBuilder
import Za.StringResIds
import java.util.Locale

class MelsaVikUiMapper {

    fun toUiModels(
        melsaVikSubscriptions: List<MelsaVikSubscription>,
        languageResult: LanguageResult
    ): List<MelsaVikUiItem> {
        val locale = Locale(languageResult.value)

        return melsaVikSubscriptions.map { melsaVik ->
            melsaVik.toUiModel(locale)
        }
    }

    fun MelsaVikSubscription.toUiModel(
        locale: Locale
    ): MelsaVikUiItem {
        // The ordinal day is computed first because the info text embeds it as its second
        // argument.
        val dayOfMonthFormatted = dayOfMonth.formatOrdinalDayOfMonth(locale)

        return MelsaVikUiItem(
            subscriptionId = subscriptionId,
            msisdn = msisdn,
            dependantName = dependantName,
            dependant = "$dependantName $msisdn",
            frequency = frequency,
            melsaVikSubscriptionInfo = melsaVikType.formatAmountText(dayOfMonthFormatted)
        )
    }

    /**
     * Fixed and variable amounts become signed euro text when they parse as numbers; otherwise the
     * raw text gets a euro sign, so "abc" becomes "€abc". Custom amounts pass through raw.
     */
    fun TopUpType.formatAmountText(
        dayOfMonthFormatted: String
    ): TextBuilder = when (this) {
        is TopUpType.FixedAmount -> TextBuilder.ResourceText(
            StringResIds.melsaVikFixedAmount,
            arrayOf(amount.toDoubleOrNull()?.formatSignedEuro() ?: "\u20ac$amount", dayOfMonthFormatted)
        )

        is TopUpType.VariableAmount -> TextBuilder.ResourceText(
            StringResIds.melsaVikVariableAmount,
            arrayOf(amount.toDoubleOrNull()?.formatSignedEuro() ?: "\u20ac$amount", dayOfMonthFormatted)
        )

        is TopUpType.CustomAmount -> TextBuilder.ResourceText(
            StringResIds.melsaVikCustomAmount,
            arrayOf(amount, dayOfMonthFormatted)
        )
    }

    fun String.formatOrdinalDayOfMonth(locale: Locale): String {
        // Non-numeric day text such as "last" is returned unchanged.
        val day = this.toIntOrNull() ?: return this
        // Falls back to the raw text when no ordinal is produced.
        return day.formatOrdinal(locale, true) ?: this
    }

}
