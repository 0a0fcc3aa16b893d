/*
 * Two singleton states, so a when over them needs no else branch.
 */
package dashboardui

/** The dashboard's status line: hidden while everything is OK, shown when the device is offline. */
sealed class StatusUiItem {
    data object Hidden : StatusUiItem()

    data object Offline : StatusUiItem()
}
