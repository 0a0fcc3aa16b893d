/*
 * Error layouts driven by ErrorButtonsUiItem lists. Both functions stack their parts with
 * spacing16 between them and hand the list to errorButtons, which draws one button per item in
 * list order.
 */
package app.ui.error

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ui.buttons.button
import app.ui.buttons.outlinedButton
import app.ui.theme.ThemeSpacing
import ui.composable.model.ErrorButtonsUiItem

/** An error in place of a screen's content: its title and its buttons. */
@Composable
fun ErrorContent(modifier: Modifier, title: String, items: List<ErrorButtonsUiItem>) =
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(ThemeSpacing.spacing16)) {
        // The column sets no horizontal alignment, so the title and the buttons sit at the start
        // edge.
        Text(text = title)
        errorButtons(items)
    }

/** An error: its illustration where given, the title, the description, its buttons and any further content. */
@Composable
fun GeneralDialogError(
    title: String,
    description: String,
    modifier: Modifier = Modifier,
    @DrawableRes illustration: Int? = null,
    buttons: List<ErrorButtonsUiItem> = emptyList(),
    content: @Composable () -> Unit = {},
) = Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(ThemeSpacing.spacing16)) {
    // A null illustration emits nothing, so no spacing slot is spent on it.
    illustration?.let { Image(painter = painterResource(it), contentDescription = null) }
    Text(text = title)
    Text(text = description)
    errorButtons(buttons)
    // The extra content is emitted last, so it sits below the buttons.
    content()
}

/**
 * Emits straight into the caller's Column; an empty list adds nothing.
 */
@Composable
private fun errorButtons(items: List<ErrorButtonsUiItem>) = items.forEach {
    // The item's flag picks the outlined or the filled style; buttonRes must be a string resource,
    // because stringResource reads it.
    if (it.isOutlinedButton) outlinedButton(text = stringResource(it.buttonRes), onClick = it.onButtonClick)
    else button(text = stringResource(it.buttonRes), onClick = it.onButtonClick)
}
