/*
 * Holds one inbox message's display fields; isRead and the two action-button fields are var, so
 * equals and hashCode change when they are mutated.
 */
package net.landevan.meltalix.ui.inbox.model

data class InboxMessageUiItem(
  val messageId: Int,
  val inboxData: HashMap<*, *>,
  val title: String,
  val month: String,
  val monthNumber: Int?,
  val timestamp: String,
  val description: String,
  val iconUrl: String,
  val imageUrl: String,
  var isRead: Boolean,
  var openActionButtonText: String,
  var hasActionButton: Boolean,
)
