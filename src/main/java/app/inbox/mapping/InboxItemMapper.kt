/*
 * Converts inbox items into UI items, formatting the creation date in the locale named by the
 * chosen language setting. toUiItems passes each item through toUiItem in order, so the output
 * keeps the input's length and order.
 */
package app.inbox.mapping

import app.fetch.formatDate
import app.fetch.formatDayMonthYear
import inbox3.InboxItem
import net.landevan.meltalix.domain.settings.local.language.entity.LanguageResult
import net.landevan.meltalix.ui.inbox.model.InboxMessageUiItem
import java.util.Locale

class InboxItemMapper {

    fun toUiItems(inboxItems: List<InboxItem>, languageResult: LanguageResult): List<InboxMessageUiItem> {
        return inboxItems.map { item ->
            toUiItem(item, languageResult)
        }
    }

    fun toUiItem(inbox: InboxItem, languageResult: LanguageResult): InboxMessageUiItem {
        // A new Locale is built from the language value for every item converted.
        val selectedLocale = Locale(languageResult.value)
        return InboxMessageUiItem(
            messageId = inbox.id,
            inboxData = inbox.inboxData,
            title = inbox.title,
            month = inbox.dateCreated.formatDate("MMMM", selectedLocale),
            monthNumber = inbox.dateCreated.formatDate("MM", selectedLocale).toIntOrNull(),
            timestamp = inbox.dateCreated.formatDayMonthYear(monthFormat = "MMMM", withTime = true, locale = selectedLocale),
            description = inbox.description,
            iconUrl = inbox.iconUrl,
            imageUrl = inbox.imageUrl,
            isRead = inbox.isRead,
            openActionButtonText = inbox.openActionButtonText,
            hasActionButton = inbox.hasActionButton
        )
    }

}
