/*
 * Converts nullable remote entries into billing items, dropping null entries and returning an
 * empty list for a null list. Missing fields default to empty strings or zero, an unparsable
 * amount such as "abc" also gives 0, and event time goes from seconds to milliseconds.
 */
package alritia.mapping

import app.fetch.secondsToMillis
import billing.AlriTiaItem
import net.landevan.meltalix.data.billing.alritia.model.RemoteAlriTiaEntry

class AlriTiaEntryMapper(private val alriTiaTypeMapper: AlriTiaTypeMapper) {
    fun map(entries: List<RemoteAlriTiaEntry?>?) = entries?.mapNotNull { re ->
        re?.let { entry ->
            AlriTiaItem(
                type = alriTiaTypeMapper.mapType(entry.type),
                recipient = entry.recipient.orEmpty(),
                unit = entry.unit.orEmpty(),
                amount = entry.amount?.toLongOrNull() ?: 0L,
                cost = entry.cost ?: 0.0,
                eventTime = entry.eventTime?.secondsToMillis() ?: 0L
            )
        }
    } ?: emptyList()
}
