/*
 * Update-check outcomes: none, a forced update with a store URL, or a forced logout with a
 * version.
 */
package session.logout

sealed interface ForceUpdateStatus {
    object NoUpdate : ForceUpdateStatus
    data class ForceUpdate(val forceUpdateUrl: String) : ForceUpdateStatus
    data class NoneUpdateWithForceLogout(val forceLogoutVersion: Long) : ForceUpdateStatus
}
