/*
 * Models the unread badge: UnreadMessages shows its quantity string as text, and withSelection
 * returns a copy rather than mutating.
 */
package net.landevan.meltalix.ui.inbox.model

import app.text.PriceFormatter
import Za.StringResIds

sealed class UnreadCountState(val count: Int) {
  abstract val isSelected: Boolean
  open val text: String = ""
  abstract fun withSelection(selected: Boolean): UnreadCountState
}

data class UnreadMessages(
  override val isSelected: Boolean,
  val quantity: String,
) : UnreadCountState(
    count = if (PriceFormatter.parseQuantity(quantity) != 0) {
      StringResIds.unreadMessagesPlural
    } else {
      StringResIds.unreadMessagesNone
    },
  ) {
  override val text: String
    get() = quantity

  override fun withSelection(selected: Boolean): UnreadMessages = copy(isSelected = selected)
}
