/*
 * Holds one inbox message's display text, image URLs, creation time, read state and action-button
 * settings; inboxData is an untyped map.
 */
package inbox3

data class InboxItem(
    val id: Int,
    val inboxData: HashMap<*, *>,
    val title: String,
    val description: String,
    val iconUrl: String,
    val imageUrl: String,
    val dateCreated: Long,
    val isRead: Boolean,
    val openActionButtonText: String,
    val hasActionButton: Boolean
)
