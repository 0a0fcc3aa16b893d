/*
 * Lays out a confirmation in one column of texts, a card and two full-width buttons, all spaced
 * with ThemeSpacing. The card is a nested column drawn in the separator colour with rounded
 * corners and holds its own title and description. Confirm calls onPositiveClick and cancel calls
 * onCancelClick. The function shares its name with the amount confirmation in this package, and
 * the parameter lists tell the two apart.
 */
package dialogs

import Za.StringResIds
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.ui.buttons.button
import app.ui.buttons.outlinedButton
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing

/**
 * A confirmation that explains itself: its title and information, a grey card (its title and
 * description), a line in bold, then confirm and cancel.
 */
@Composable
fun ConfirmationDialog(
    modifier: Modifier = Modifier,
    titleText: String,
    infoDescription: String,
    greyCardTitle: String,
    greyCardDescription: String,
    secondBoldText: String,
    onPositiveClick: ClickAction,
    onCancelClick: ClickAction,
) {
    Column(modifier) {
        Text(text = titleText, style = MaterialTheme.typography.headlineSmall)
        Text(text = infoDescription, modifier = Modifier.padding(top = ThemeSpacing.spacing16), style = MaterialTheme.typography.bodyLarge)
        // Modifier order matters here. The top padding comes first, so the 16 gap lies outside the
        // card. background then paints the rounded shape over the full width, and the last padding
        // insets the card's text by 16 inside it. Moving the first padding after background would
        // paint the gap too.
        Column(
            Modifier.padding(top = ThemeSpacing.spacing16).fillMaxWidth()
                .background(ColorPalette.separator, RoundedCornerShape(ThemeSpacing.cornerRadius)).padding(ThemeSpacing.spacing16),
        ) {
            Text(text = greyCardTitle, style = MaterialTheme.typography.titleSmall)
            Text(text = greyCardDescription, style = MaterialTheme.typography.bodyMedium)
        }
        Text(
            text = secondBoldText,
            modifier = Modifier.padding(top = ThemeSpacing.spacing16),
            style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold),
        )
        // A 32 gap sets the buttons apart from the texts.
        Spacer(Modifier.height(ThemeSpacing.spacing32))
        button(text = stringResource(StringResIds.confirm), onClick = onPositiveClick, modifier = Modifier.fillMaxWidth())
        // The cancel button's top padding of 16 separates it from confirm, and it keeps the full
        // width.
        outlinedButton(
            text = stringResource(StringResIds.cancel),
            onClick = onCancelClick,
            modifier = Modifier.fillMaxWidth().padding(top = ThemeSpacing.spacing16),
        )
    }
}
