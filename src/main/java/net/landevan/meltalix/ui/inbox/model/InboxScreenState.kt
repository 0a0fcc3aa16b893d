/*
 * Two screen states; only ErrorWithRetry supplies a real retry callback.
 */
package net.landevan.meltalix.ui.inbox.model

sealed class InboxScreenState(val onRetryClick: () -> Unit = {}) {
  object Idle : InboxScreenState()
  class ErrorWithRetry(onRetryClick: () -> Unit) : InboxScreenState(onRetryClick)
}
