/*
 * Idle is a singleton, and Error's url defaults to null when it is omitted.
 */
package model

/** The "more" sheet: its options, or the failure of the chosen one (with an optional help link). */
sealed class InboxMoreState {
    data object Idle : InboxMoreState()
    data class Error(val url: String? = null) : InboxMoreState()
}
