/*
 * Maps an internal deeplink string to an inbox state by exact, case-sensitive match.
 */
package app.inbox.mapping

import net.landevan.meltalix.ui.inbox.model.InboxSimpleState

class DeeplinkMapper {

    fun fromDeeplink(internalDeeplink: String): InboxSimpleState? {
        if (internalDeeplink == "renewplanpostpaid") {
            return InboxSimpleState.Pending
        } else if (internalDeeplink == "changeplanprepaid") {
            return InboxSimpleState.Ready
        } else {
            // Any unmatched string gives null, so callers must handle having no state.
            return null
        }
    }

}
