/*
 * Converts a Veldetor inbox result into an InboxResult and logs the branch taken. Each message
 * becomes an InboxItem, with empty strings for missing text. A success with null data gives an
 * empty loaded list and zero unread, and any error maps to InboxResult.Error.
 */
package app.veldetor.mapper

import app.fetch.DateTimeUtils
import timber.log.Timber
import com.landevan.veldetor.Veldetor
import com.landevan.veldetor.model.response.GetInboxResponse
import com.landevan.veldetor.model.response.VeldetorResult
import inbox3.InboxItem
import inbox3.InboxResult

class InboxMapper {

    companion object

    fun map(result: VeldetorResult<*>): InboxResult {
        return when (result) {
            is VeldetorResult.Success -> {
                Timber.tag(InboxMapper::class.simpleName.toString()).i("result success ${result.data}")
                // A non-null value of another type throws ClassCastException. unreadCount is taken
                // from the response, not counted from the mapped items.
                val response: GetInboxResponse? = result.data as GetInboxResponse?
                return InboxResult.Loaded(
                    inboxItems = if (response != null) mapMessages(response) else emptyList(),
                    unreadCount = response?.unread ?: 0)
            }

            is VeldetorResult.Error -> {
                Timber.tag(InboxMapper::class.simpleName.toString()).i("result error ${result.error}")
                InboxResult.Error
            }
        }
    }


    private fun mapMessages(response: GetInboxResponse): List<InboxItem> {
        // Keeps the response order. dateCreated is converted from seconds to milliseconds. The
        // button text is read from customData under openCtaKey, and hasActionButton is true only
        // when the SDK returns 1 for the message.
        val inboxList = response.inboxList.map { message ->
            InboxItem(
                id = message.id,
                inboxData = message.data,
                title = message.title ?: "",
                description = message.description ?: "",
                iconUrl = message.iconUrl ?: "",
                imageUrl = message.imageUrl ?: "",
                dateCreated = DateTimeUtils.secondsToMillis(message.dateCreated),
                isRead = message.isRead,
                openActionButtonText = message.customData?.get("openCtaKey") ?: "",
                hasActionButton = Veldetor.with().getActionTypeOfInboxMessage(message) == 1
            )
        }
        return inboxList
    }

}
