/*
 * Renders an optional text button for a top-up offering's extra description, and draws nothing
 * when visible() returns false or text is null. The visible and enabled lambdas are read during
 * composition. enabled() sets the button's enabled state and decides whether wrapSemantics
 * replaces the button's semantics, with clearAndSetDescription writing the text as the content
 * description.
 */
package app.topup.selectoffering

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import app.ui.buttons.textButton as TextButton
import app.ui.theme.ColorPalette
import androidx.compose.ui.semantics.contentDescription
import Za.Dimens
import app.ui.theme.b
import ui.composable.thenIf as ifable

@Composable
internal fun TopUpOfferingExtraDescription(
    visible: () -> Boolean,
    enabled: () -> Boolean,
    text: String?,
    onTopUpOfferingExtraDescriptionClick: () -> Unit,

) {
    // The early return leaves the button out of composition entirely instead of composing it in a
    // hidden state.
    if (visible().not())
        return

    text?.let {

        // When disabled, the button's semantics are cleared and rebuilt from the text.
        val modifier = Modifier.ifable(enabled().not()) {
            Modifier.wrapSemantics(it)
        }

        TextButton(
            modifier = modifier,
            text = it,
            icon = Dimens.extraDescriptionIcon,
            textStyle = MaterialTheme.typography.b().copy(
                color = ColorPalette.actionTextColor
            ),
            enabled = enabled(),
            textColor = ColorPalette.actionTextColor,
            onClick = onTopUpOfferingExtraDescriptionClick,
        )
    }
}

/**
 * clearAndSetSemantics also removes the semantics of all descendants, so the only property left is
 * the description set here.
 */
private fun Modifier.wrapSemantics(text:String) = clearAndSetSemantics {

    clearAndSetDescription(text, this)
}

private fun clearAndSetDescription(text: String, semantics: SemanticsPropertyReceiver) {
    semantics.contentDescription = text
}
