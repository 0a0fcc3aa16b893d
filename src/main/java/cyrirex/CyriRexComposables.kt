/*
 * Builds a sign-in options screen and a separate register prompt with Compose, holding no state of
 * its own. CyriRexScreen turns the connectivity status into one enabled flag and passes it, with
 * the click callbacks, to the private CyriRexContent. That function lays out a title, an email
 * button and a forgot-password link in a horizontally padded column. CyriRexBottomContent gets its
 * enabled flag and register callback straight from the caller. It emits a prompt and a register
 * button with no container, so their arrangement depends on the layout it is placed in.
 */
package cyrirex

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Email
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import app.ui.buttons.textButton
import app.ui.buttons.outlinedButton
import net.landevan.meltalix.util.network.connectivity.ConnectivityStatus
import Za.StringResIds
import app.ui.theme.ThemeSpacing
import app.ui.theme.a
import app.ui.theme.d
import app.ui.theme.e
import app.ui.theme.h
import app.ui.theme.j

@Composable
fun CyriRexBottomContent(
    enabled: Boolean,
    onRegisterClick: () -> Unit
) {
    // Read by accessibility services instead of the visible prompt
    val registerDescription = stringResource(StringResIds.cyriRexRegisterDescription)
    // clearAndSetSemantics drops the text's own semantics, so only registerDescription is exposed
    // to screen readers; the top padding separates the prompt from whatever sits above it.
    Text(
        text = stringResource(StringResIds.cyriRexRegisterPrompt),
        modifier = Modifier.padding(top = ThemeSpacing.spacing32)
            .clearAndSetSemantics { contentDescription = registerDescription },
        style = MaterialTheme.typography.a().copy(
            color = MaterialTheme.colors.e(),
            lineHeight = 22.sp,
            textAlign = TextAlign.a()
        )
    )
    // The register button is enabled or disabled only by the caller's flag; its style copy matches
    // the forgot-password link, with the same 22.sp line height and decoration.
    textButton(
        text = stringResource(StringResIds.cyriRexRegister),
        enabled = enabled,
        textStyle = MaterialTheme.typography.a().copy(
            lineHeight = 22.sp,
            textAlign = TextAlign.a(),
            textDecoration = TextDecoration.d()
        ),
        onClick = onRegisterClick
    )
}

@Composable
private fun CyriRexContent(
    onEmailClick: () -> Unit,
    onForgotPasswordClick: () -> Unit,
    enabled: Boolean
) {
    Column(
        modifier = Modifier.padding(horizontal = ThemeSpacing.spacing16)
    ) {
        val methodText = stringResource(StringResIds.cyriRexTitle)
        // The title spans the full width so its text alignment is measured against the column, and
        // the bottom padding spaces it from the email button.
        Text(
            text = methodText,
            modifier = Modifier.fillMaxWidth()
                .padding(bottom = ThemeSpacing.spacing16),
            style = MaterialTheme.typography.h().copy(
                color = MaterialTheme.colors.e()
            )
        )
        val emailText = stringResource(StringResIds.cyriRexEmail)
        outlinedButton(
            text = emailText,
            onClick = { onEmailClick() },
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled
        )
        val forgotPasswordText = stringResource(StringResIds.cyriRexForgotPassword)
        // Modifier.align is usable here only because the call sits inside the Column's scope,
        // which lets this link be positioned apart from the full-width button above.
        textButton(
            text = forgotPasswordText,
            onClick = onForgotPasswordClick,
            modifier = Modifier.align(Alignment.j())
                .padding(top = ThemeSpacing.spacing16),
            textStyle = MaterialTheme.typography.a().copy(
                lineHeight = 22.sp,
                textAlign = TextAlign.a(),
                textDecoration = TextDecoration.d()
            )
        )
    }
}

/**
 * Only DISCONNECTED disables the options; a null status gives null != DISCONNECTED == true, so the
 * buttons stay enabled.
 */
@Composable
fun CyriRexScreen(
    status: ConnectivityStatus?,
    onEmailClick: () -> Unit,
    onForgotPasswordClick: () -> Unit
) {
    // Login options stay disabled while the device is offline
    CyriRexContent(
        onEmailClick = onEmailClick,
        onForgotPasswordClick = onForgotPasswordClick,
        enabled = status != ConnectivityStatus.DISCONNECTED
    )
}
