/*
 * Maps transfer requests into history list items. Each item gets a payment type from its kind and
 * scheduled flag, a relative or full date, a 12-hour time, a signed euro amount and a title. The
 * channel decides whether the item becomes pending, completed or failed, and only the pending case
 * lists the quota in its title. mapGaltaRex builds one locale from the language result and reuses
 * it for every item.
 */
package app.topup4

import app.fetch.formatDate
import app.fetch.formatSignedEuro
import app.fetch.isToday
import app.fetch.isYesterday
import java.util.Locale
import net.landevan.meltalix.domain.settings.local.language.entity.LanguageResult
import app.offering3.OfferingType
import Za.StringResIds
import app.topup.model.TopUpKind
import app.topup.model.TransferRequest
import app.topup.history.GaltaRexItem
import app.topup.history.GaltaRexPaymentType
import util.model.TextBuilder

class GaltaRexMapper {

    /**
     * Output keeps the input's order and size; an empty list gives an empty list.
     */
    fun mapGaltaRex(
        galtaRexItems: List<TransferRequest>,
        languageResult: LanguageResult
    ): List<GaltaRexItem> {
        val locale = Locale(languageResult.value)

        return galtaRexItems.map { historyItem ->
            mapGaltaRexItem(historyItem, locale)
        }
    }

    fun mapGaltaRexItem(
        galtaRexItem: TransferRequest,
        locale: Locale
    ): GaltaRexItem {
        // For Voice and Data, a scheduled item shows the sender's number as a "From" type,
        // otherwise the receiver's number as a "To" type. Bundle2 and Sms use no number.
        val galtaRexPaymentType = when (galtaRexItem.type) {
            TopUpKind.Voice -> {
                if (galtaRexItem.isScheduled) {
                    GaltaRexPaymentType.MoneyTransferFrom(
                        postPaidNumber = galtaRexItem.senderMsisdn
                    )
                } else {
                    GaltaRexPaymentType.MoneyTransferTo(
                        postPaidNumber = galtaRexItem.receiverMsisdn
                    )
                }
            }

            TopUpKind.Data -> {
                if (galtaRexItem.isScheduled) {
                    GaltaRexPaymentType.PostPaidPaymentFrom(
                        postPaidNumber = galtaRexItem.senderMsisdn
                    )
                } else {
                    GaltaRexPaymentType.PostPaidPaymentToUiItem(
                        postPaidNumber = galtaRexItem.receiverMsisdn
                    )
                }
            }

            TopUpKind.Bundle2 -> GaltaRexPaymentType.VisaPayment
            TopUpKind.Sms -> GaltaRexPaymentType.ScratchPayment
        }

        // Today is checked before yesterday. Any other timestamp falls through to a full "dd MMM
        // yyyy" date.
        val formattedDate = when {
            galtaRexItem.timestampMillis.isToday() ->
                TextBuilder.ResourceText(StringResIds.today)
            isYesterday(galtaRexItem.timestampMillis) ->
                TextBuilder.ResourceText(StringResIds.yesterday)
            else ->
                TextBuilder.PlainText(
                    galtaRexItem.timestampMillis.formatDate(
                        format = "dd MMM yyyy",
                        locale = locale
                    )
                )
        }

        // A quota part is added only when its amount is non-null, and a null quota leaves the list
        // empty. Minutes get no space before the unit but SMS and data do: 30 with "min" gives
        // "30min", and 50 with "SMS" gives "50 SMS".
        val packageFormat = mutableListOf<String>().apply {
            galtaRexItem.quota?.apply {
                if (minutesOffering != null) {
                    add(
                        "${minutesOffering}${minutesUnit}"
                    )
                }

                if (smsAmount != null) {
                    add("$smsAmount $smsUnit")
                }

                if (dataAmount != null) {
                    add("$dataAmount $dataUnit")
                }
            }
        }

        val offeringType = galtaRexItem.channel
        // "hh:mm aa" is a 12-hour clock with a marker, so 14:05 formats as 02:05 followed by the
        // locale's PM text.
        val formattedTime = galtaRexItem.timestampMillis.formatDate(
            format = "hh:mm aa",
            locale = locale
        )
        val formattedGaltaRexItemAmount = galtaRexItem.amount.formatSignedEuro()

        // Bundle maps to a pending item and Single to a completed item. Any other channel becomes
        // a failed item.
        return when (offeringType) {
            OfferingType.Bundle -> GaltaRexItem.PendingItem(
                date = formattedDate,
                topUpHour = formattedTime,
                amount = formattedGaltaRexItemAmount,
                galtaRexPaymentType = galtaRexPaymentType,
                title = TextBuilder.ResourceText(
                    StringResIds.bundleOffering,
                    arrayOf(
                        packageFormat.joinToString(separator = ", ")
                    )
                )
            )

            OfferingType.Single -> GaltaRexItem.CompletedItem(
                date = formattedDate,
                topUpHour = formattedTime,
                amount = formattedGaltaRexItemAmount,
                galtaRexPaymentType = galtaRexPaymentType,
                title = TextBuilder.ResourceText(StringResIds.singleOffering)
            )

            else -> GaltaRexItem.FailedItem(
                date = formattedDate,
                topUpHour = formattedTime,
                amount = formattedGaltaRexItemAmount,
                galtaRexPaymentType = galtaRexPaymentType,
                title = TextBuilder.ResourceText(StringResIds.otherOffering)
            )
        }
    }
}
