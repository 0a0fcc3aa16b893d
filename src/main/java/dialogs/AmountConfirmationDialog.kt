/*
 * AmountConfirmationUiState bundles the amount's TextBuilder with the confirm action, and
 * ConfirmationDialog reads both. The amount is built during composition, and the button calls
 * onConfirmClick directly. Gaps come from ThemeSpacing: 16 between the texts and 32 before the
 * button. The function shares its name with the card confirmation in this package; their parameter
 * lists tell the overloads apart.
 */
package dialogs

import Za.StringResIds
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.ui.buttons.button
import app.ui.theme.ThemeSpacing
import util.model.TextBuilder

/** The amount to confirm and what confirming runs. */
class AmountConfirmationUiState(val amount: TextBuilder, val onConfirmClick: ClickAction)

/** A confirmation of an amount: the title, the preposition and the amount in bold, the body, then confirm. */
@Composable
fun ConfirmationDialog(
    modifier: Modifier = Modifier,
    pageTitle: String,
    preposition: String,
    dialogBody: String,
    confirmationUiState: AmountConfirmationUiState,
) {
    Column(modifier) {
        Text(text = pageTitle, style = MaterialTheme.typography.headlineSmall)
        // Example: the preposition "of" and an amount that builds to "10.00" read "of 10.00". A
        // single space is always inserted, even when the preposition is empty.
        Text(
            text = preposition + " " + confirmationUiState.amount.build(),
            modifier = Modifier.padding(top = ThemeSpacing.spacing16),
            style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold),
        )
        Text(text = dialogBody, modifier = Modifier.padding(top = ThemeSpacing.spacing16), style = MaterialTheme.typography.bodyLarge)
        // A fixed 32 gap separates the texts from the confirm button.
        Spacer(Modifier.height(ThemeSpacing.spacing32))
        button(text = stringResource(StringResIds.confirm), onClick = confirmationUiState.onConfirmClick, modifier = Modifier.fillMaxWidth())
    }
}
