/*
 * Defines the alternative login actions a login result can offer, each with a message resource, a
 * colour and an icon resource.
 */
package app.login.result

import Za.StringResIds
import androidx.compose.ui.graphics.Color
import app.ui.theme.ColorPalette

/**
 * When iconRes is omitted it reuses messageRes, and delayMillis falls back to
 * ColorPalette.colorDefault; only VisitStore overrides both.
 */
sealed class LoginMethod(
    val messageRes: Int,
    val delayMillis: Color = ColorPalette.colorDefault,
    val iconRes: Int = messageRes
) {
    data object EmailLogin : LoginMethod(StringResIds.loginMethodEmail)

    data object LoginOnDifferentAccount : LoginMethod(StringResIds.loginMethodDifferentAccount)

    data object VisitStore : LoginMethod(
        messageRes = StringResIds.loginMethodVisitStore,
        delayMillis = ColorPalette.colorSlot2,
        iconRes = StringResIds.loginMethodVisitStoreIcon
    )

    data object Call : LoginMethod(
        messageRes = StringResIds.loginMethodCall
    )
}
