/*
 * Immutable value pairing a link path with an isPrelogin flag.
 */
package net.landevan.meltalix.ui.inbox.model

data class AppLink(val path: String, val isPrelogin: Boolean)
