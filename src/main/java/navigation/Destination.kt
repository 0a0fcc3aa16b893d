/*
 * Re-exports the inbox screens' R.id values as constants for navigation calls.
 */
package navigation

import net.landevan.meltalix.R

/** Destination ids of the inbox: a message's options sheet and the message list. */
object Destination {
    const val INBOX_MESSAGE_DETAILS = R.id.INBOX_MESSAGE_DETAILS
    const val INBOX_LIST = R.id.INBOX_LIST
}
