/*
 * Sealed, so a when over it needs only the Message branch.
 */
package app.ui.empty

import androidx.annotation.StringRes

/** What a list shows in place of its items when it has none. */
sealed interface EmptyState {

    data class Message(@StringRes val messageRes: Int) : EmptyState
}
