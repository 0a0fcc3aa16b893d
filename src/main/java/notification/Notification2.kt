package notification

import app.functions.OneArgFunction
import Za.StringResIds
import app.ui.theme.ColorPalette

/**
 * id holds a string resource for the message. New notifications start as dismissed and use a
 * palette constant as the default timestamp; both can be reassigned later.
 */
sealed class Notification2(
    val id: Int,
    var timestamp: Long = ColorPalette.colorSlot18,
    var dismissed: Boolean = true,
    val onBusinessErrorActionClick: OneArgFunction
) {
    /**
     * Each subtype only fixes the message resource and passes the action callback on.
     */
    class ActionNotification(
        onBusinessErrorActionClick: OneArgFunction
    ) :
        Notification2(StringResIds.actionNotificationMessage, onBusinessErrorActionClick = onBusinessErrorActionClick)

    class InfoNotification(
        onBusinessErrorActionClick: OneArgFunction
    ) :
        Notification2(StringResIds.infoNotificationMessage, onBusinessErrorActionClick = onBusinessErrorActionClick)

    class WarningNotification(
        onBusinessErrorActionClick: OneArgFunction
    ) :
        Notification2(StringResIds.warningNotificationMessage, onBusinessErrorActionClick = onBusinessErrorActionClick)

    class ErrorNotification(
        onBusinessErrorActionClick: OneArgFunction
    ) :
        Notification2(StringResIds.errorNotificationMessage, onBusinessErrorActionClick = onBusinessErrorActionClick)
}
