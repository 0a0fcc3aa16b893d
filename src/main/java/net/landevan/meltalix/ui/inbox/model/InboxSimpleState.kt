/*
 * Two-state flag, Ready or Pending, held as data-free singletons.
 */
package net.landevan.meltalix.ui.inbox.model

sealed class InboxSimpleState {
  object Ready : InboxSimpleState()
  object Pending : InboxSimpleState()
}
