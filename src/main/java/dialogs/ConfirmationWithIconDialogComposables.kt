/*
 * Lays out the body of a confirmation dialog as a centred column: a header with a close action,
 * then an optional icon, headline, body text and up to two buttons. Each of these optional parts
 * is drawn only when its argument is non-null. The function keeps no state, so callers drive it
 * entirely through its parameters and the three callbacks.
 */
package dialogs

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.ui.buttons.SpacingTokens
import app.ui.buttons.button
import app.ui.buttons.outlinedButton
import ui.composable.removeSymmetricPadding
import app.ui.theme.ThemeSpacing

/**
 * All content arguments default to null and all callbacks default to no-ops. A call with no
 * arguments therefore draws just the header and the two spacers, which add 48 plus 16 of vertical
 * space.
 */
@Composable
fun ConfirmationWithIconDialog(
    modifier: Modifier = Modifier,
    @StringRes titleRes: Int? = null,
    text: String? = null,
    secondaryText: String? = null,
    @DrawableRes iconRes: Int? = null,
    confirmButtonText: String? = null,
    dismissButtonText: String? = null,

    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {},
    onClose: () -> Unit = {}
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = ThemeSpacing.spacing16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // titleRes is resolved through stringResource only when it is set; otherwise the header
        // gets a null title. The header's modifier calls removeSymmetricPadding with the same
        // spacing16 that the Column applies horizontally.
        DialogHeader(
            title = titleRes?.let { stringResource(it) },
            modifier = Modifier.removeSymmetricPadding(ThemeSpacing.spacing16),
            onCloseClick = onClose
        )

        // The icon is decorative: its contentDescription is null, and it is always a fixed
        // SpacingTokens.spacing48 square with spacing16 above it.
        iconRes?.let { icon ->
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = ThemeSpacing.spacing16)
                    .size(SpacingTokens.spacing48)
            )
        }

        if (text != null) {
            Text(
                text = text,
                modifier = Modifier.padding(top = ThemeSpacing.spacing16),
                style = MaterialTheme.typography.headlineSmall.copy(
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            )
        }

        if (secondaryText != null) {
            Text(
                text = secondaryText,
                modifier = Modifier.padding(top = ThemeSpacing.spacing20),
                style = MaterialTheme.typography.bodyLarge.copy(
                    textAlign = TextAlign.Center,
                    lineHeight = 22.sp
                )
            )
        }

        // This gap is always present, even when no button follows, so a dialog with text only
        // still ends with 48 plus 16 of space.
        Spacer(modifier = Modifier.height(ThemeSpacing.spacing48))

        if (confirmButtonText != null) {
            // Confirm is placed above dismiss. Only the confirm button gets fillMaxWidth here.
            button(
                text = confirmButtonText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = ThemeSpacing.spacing16),
                onClick = onConfirm
            )
        }

        if (dismissButtonText != null) {
            outlinedButton(
                text = dismissButtonText,
                onClick = onDismiss,
                modifier = Modifier.padding(bottom = ThemeSpacing.spacing16)
            )
        }

        Spacer(modifier = Modifier.height(ThemeSpacing.spacing16))
    }
}
