/*
 * Turns a top-up history response into the state shown for transfers. A non-OK code gives Disabled
 * at once. Otherwise the banner is parsed into a status, and each history entry is converted into
 * a transfer request using the type, catalog, offering and status mappers. The requests are then
 * sorted newest first. The status travels with both the Enabled and Loaded results.
 */
package galtarex

import app.fetch.secondsToMillis
import catalog.ProductOfferingCatalogTypeMapper
import app.productoffering.mapper.ProductOfferingItemMapper
import app.status.StatusParser
import app.topup.model.MelsaVikState
import app.topup.model.TransferRequest
import net.landevan.meltalix.data.topup.model.RemoteGaltaRexResponse

class GaltaRexMapper(
    private val galtaRexTypeMapper: GaltaRexTypeMapper,
    private val productOfferingCatalogTypeMapper: ProductOfferingCatalogTypeMapper,
    private val topUpProductOfferingItemMapper: ProductOfferingItemMapper,
    private val melsaVikStatusMapper: StatusParser,
) {
    fun mapHistory(
        msisdn: String,
        response: RemoteGaltaRexResponse,
        language: String,
    ): MelsaVikState {
        // The code is compared as a string, so only the exact text "200" passes.
        if (response.code != HTTP_OK) {
            return MelsaVikState.Disabled
        }

        val status = melsaVikStatusMapper.parseStatus(response.melsaVikBanner)
        val entries = response.historyEntries
            ?.mapNotNull { entry ->
                val type = entry?.type?.let(galtaRexTypeMapper::mapType)
                // Null entries and entries whose type the type mapper does not recognise are
                // dropped, not reported.
                if (entry == null || type == null) {
                    return@mapNotNull null
                }

                // Only a leading match is removed, so "357991234" becomes "991234". A number
                // without that prefix stays as is, and a null becomes "".
                val receiver = entry.receiver?.removePrefix(COUNTRY_CODE).orEmpty()
                val sender = entry.sender?.removePrefix(COUNTRY_CODE).orEmpty()

                // An entry counts as scheduled when its stripped receiver equals the given msisdn.
                // A missing amount becomes 0.0. A timestamp in seconds such as "1700" becomes
                // 1700000 ms, while a null or non-numeric one becomes 0 and so sorts last.
                TransferRequest(
                    receiverMsisdn = receiver,
                    senderMsisdn = sender,
                    channel = productOfferingCatalogTypeMapper.map(entry.catalogType),
                    quota = topUpProductOfferingItemMapper.mapItem(
                        item = entry.offering,
                        language = language,
                    ),
                    amount = entry.amount ?: 0.0,
                    isScheduled = receiver == msisdn,
                    timestampMillis = entry.timestamp
                        ?.toLongOrNull()
                        ?.secondsToMillis()
                        ?: 0L,
                    type = type,
                )
            }
            ?.sortedWith(GaltaRexComparator())
            .orEmpty()

        // Both a missing history list and one where every entry was dropped give Enabled, not an
        // empty Loaded.
        return if (entries.isEmpty()) {
            MelsaVikState.Enabled(melsaVikStatus = status)
        } else {
            MelsaVikState.Loaded(
                items = entries,
                melsaVikStatus = status,
            )
        }
    }

    // Newest entries first.
    private class GaltaRexComparator : Comparator<TransferRequest> {
        override fun compare(first: TransferRequest, second: TransferRequest): Int {
            return compareValues(second.timestampMillis, first.timestampMillis)
        }
    }

    companion object {
        private const val HTTP_OK = "200"
        private const val COUNTRY_CODE = "357"
    }
}
