/*
 * Draws the payment settings from two LiveData streams of the view model: loadingLiveData supplies
 * the saved cards and contentStateLiveData the PaymentAction state. Every tap goes back to a
 * view-model handler, and the screen keeps no state of its own.
 */
package composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.R
import app.ui.buttons.ScreenHeader
import app.ui.theme.ThemeSpacing.spacing16
import components.IconSizes
import net.landevan.meltalix.ui.settings.payment.PaymentSettingsViewModel
import payment2.PaymentAction

/** The saved payment card: shown with replace and delete, or add when none is saved; a failed load offers a retry. */
@Composable
fun paymentSettingsScreen(viewModel: PaymentSettingsViewModel) {
    // observeAsState gives null until the LiveData holds a value, so the card list counts as empty
    // at first.
    val cards = viewModel.loadingLiveData.observeAsState()
    val content = viewModel.contentStateLiveData.observeAsState()
    Column(Modifier.systemBarsPadding()) {
        ScreenHeader(title = null, actionEmpty = viewModel::onBackClick)
        // Each card gets its own row plus replace and delete buttons. Those handlers receive no
        // card argument, so every card's buttons make the same calls.
        cards.value.orEmpty().forEach { card ->
            Row(Modifier.fillMaxWidth().padding(spacing16), verticalAlignment = Alignment.CenterVertically) {
                Icon(painterResource(card.iconRes), contentDescription = null, modifier = Modifier.size(IconSizes.regular))
                Text(card.cardNumber, Modifier.weight(1f).padding(horizontal = spacing16), style = MaterialTheme.typography.bodyMedium)
                if (card.isExpired) Text(stringResource(R.string.payment_settings_expired), style = MaterialTheme.typography.bodySmall)
            }
            TextButton(viewModel::onEditCardClick) { Text(stringResource(R.string.payment_settings_replace_card)) }
            TextButton(viewModel::onDeleteCardClick) { Text(stringResource(R.string.payment_settings_delete_card)) }
        }
        (content.value as? PaymentAction.Retry)?.let { retry ->
            TextButton(retry.onClick) { Text(stringResource(R.string.payment_settings_retry)) }
        }
        // The add button needs both a null or empty card list and a state exactly equal to Idle.
        // While the state is still null, or is Retry, it stays hidden, so a failed load offers
        // only the retry.
        if (cards.value.isNullOrEmpty() && content.value == PaymentAction.Idle) {
            TextButton(viewModel::onAddCardClick) { Text(stringResource(R.string.payment_settings_add_card)) }
        }
    }
}
