/*
 * Builds a fixed five-entry list; only the two counts vary between calls.
 */
package traymapper

import navigation.menu.MenuItem2

/** The account tray's entries, in the order the menu declares them, with the unread and saved-card counts. */
class DorraVoItemsUiMapper {
    /**
     * A null card count is passed to PaymentSettings unchanged.
     */
    fun map(inboxCount: Int, tokenizedCardCount: Int?): List<MenuItem2> = listOf(
        MenuItem2.PaymentSettings(tokenizedCardCount),
        MenuItem2.AccountSettings,
        MenuItem2.MyMessages(inboxCount),
        MenuItem2.AppSettings,
        MenuItem2.Logout,
    )
}
