/*
 * Maps one boolean to one of two fixed status items; there are no other cases.
 */
package mapper

import dashboardui.StatusUiItem

/** The dashboard's status line: hidden while everything is OK, the offline notice otherwise. */
class EverythingIsOkayStatusUiMapper {
    fun map(isEverythingOk: Boolean): StatusUiItem = if (isEverythingOk) StatusUiItem.Hidden else StatusUiItem.Offline
}
