/*
 * Renders a disclaimer as one scrollable column: a header with an optional title and back and
 * close actions, then the description text, then an optional outlined confirm button. The public
 * DisclaimerDialog passes every parameter unchanged to the private DisclaimerContent, so both
 * declare the same defaults, and those defaults must be kept in step. All callbacks default to
 * no-ops. showCancel decides whether the header offers a back action wired to onCancel, while the
 * header's close action is always wired to onDismiss.
 */
package dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.buttons.WidthTokens
import app.ui.buttons.outlinedButton
import modifiers.insetPadding
import app.ui.theme.ThemeSpacing.spacing16
import app.ui.theme.ThemeSpacing.spacing24
import app.ui.theme.ThemeSpacing.spacing32
import app.ui.theme.ThemeSpacing.spacing48
import app.ui.theme.e
import app.ui.theme.j

/**
 * Content of a Disclaimer
 */
@Composable
private fun DisclaimerContent(
    modifier: Modifier = Modifier,
    title: String? = null,
    description: String,
    contentDescription: String = description,
    buttonText: String? = null,
    showCancel: Boolean = false,
    onDismiss: () -> Unit = { },
    onConfirm: () -> Unit = { },
    onCancel: () -> Unit = { }
) {
    // verticalScroll comes before padding, so the padding sits inside the scrolling content and
    // scrolls with it. Top padding is zero, which leaves the top spacing to the header.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(state = rememberScrollState())
            .padding(
                start = spacing16,
                top = 0.dp,
                end = spacing16,
                bottom = spacing32
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Dialog header
        DialogHeader(
            title = title,
            modifier = Modifier.insetPadding(spacing16),
            showBackButton = showCancel,
            onBackClick = onCancel,
            onCloseClick = onDismiss
        )

        // Description
        Text(
            text = description,
            modifier = Modifier
                .widthIn(max = WidthTokens.width600)
                .padding(
                    top = spacing24,
                    bottom = spacing48
                )
                .clearAndSetSemantics {
                    // clearAndSetSemantics drops the text's own semantics, so screen readers
                    // announce contentDescription instead of the visible description. By default
                    // both are the same string; a caller passes a different one to change only
                    // what is spoken.
                    this.contentDescription = contentDescription
                },
            style = MaterialTheme.typography.j().copy(
                color = MaterialTheme.colorScheme.e(),
                lineHeight = 22.sp
            )
        )

        // Confirm button
        buttonText?.let {
            // The button is drawn only when buttonText is non-null. With null, no confirm action
            // exists, and the dialog can be left only through the header's close or back
            // callbacks.
            outlinedButton(
                text = buttonText,
                onClick = onConfirm,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * A Disclaimer as a Compose dialog
 */
@Composable
fun DisclaimerDialog(
    modifier: Modifier = Modifier,
    title: String? = null,
    description: String,
    contentDescription: String = description,
    buttonText: String? = null,
    showCancel: Boolean = false,
    onDismiss: () -> Unit = { },
    onConfirm: () -> Unit = { },
    onCancel: () -> Unit = { }
) {
    // This is a pure pass-through. Any parameter added to DisclaimerContent must also be added
    // here and forwarded, or callers cannot set it.
    DisclaimerContent(
        modifier = modifier,
        title = title,
        description = description,
        contentDescription = contentDescription,
        buttonText = buttonText,
        showCancel = showCancel,
        onDismiss = onDismiss,
        onConfirm = onConfirm,
        onCancel = onCancel
    )
}
