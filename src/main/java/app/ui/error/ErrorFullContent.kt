/*
 * A full-screen error whose buttons come from ErrorButtonsUiItem entries; ErrorFullContentWithSlot
 * calls it and adds its own content underneath.
 */
package app.ui.error

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import app.ui.buttons.button
import app.ui.buttons.outlinedButton
import ui.composable.model.ErrorButtonsUiItem

/**
 * A screen-filling error: its title, its description where given, and one button per action
 * (outlined where the item asks).
 */
@Composable
fun ErrorFullContent(
    title: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    buttons: List<ErrorButtonsUiItem> = emptyList(),
    description: String? = null,
) {
    // The semantics block sets a description only when one is passed; with null it sets nothing,
    // so the texts are read on their own.
    Column(
        modifier.semantics { contentDescription?.let { this.contentDescription = it } },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = title, style = MaterialTheme.typography.titleLarge, textAlign = TextAlign.Center)
        // The description uses bodyMedium, which is smaller than the bodyLarge the other error
        // layouts here use.
        description?.let { Text(text = it, style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center) }
        // Buttons follow in list order, each styled by its own isOutlinedButton flag; an empty
        // list leaves only the texts.
        buttons.forEach {
            if (it.isOutlinedButton) outlinedButton(text = stringResource(it.buttonRes), onClick = it.onButtonClick)
            else button(text = stringResource(it.buttonRes), onClick = it.onButtonClick)
        }
    }
}
