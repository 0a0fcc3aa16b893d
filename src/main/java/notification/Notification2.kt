/*
 * Defines the notification kinds. Each subclass fixes its own message string resource and passes
 * through the click callback, while colour and visibility take the base defaults.
 */
package notification

import app.functions.OneArgFunction
import Za.StringResIds
import app.ui.theme.ColorPalette
import androidx.compose.ui.graphics.Color

/**
 * id holds a string resource for the message. New actions start visible in a palette colour;
 * both can be reassigned later.
 */
sealed class Notification2(
    val id: Int,
    var color: Color = ColorPalette.colorSlot18,
    var isVisible: Boolean = true,
    val onBusinessErrorActionClick: OneArgFunction
) {
    /**
     * Every subclass passes only its resource and callback, so all four start with the same colour
     * and visibility and differ only in message.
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
