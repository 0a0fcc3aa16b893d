/*
 * Shows a full-width error block with a message and a text button, or nothing at all. The check is
 * `visible()`, a lambda evaluated during this function's composition. Any state it reads is
 * therefore read here rather than in the caller. Tapping the button invokes the caller's
 * `onClick`; this function keeps no state of its own.
 */
package paymentmethods.composable

import app.ui.buttons.ErrorMessageText
import app.ui.buttons.textButton
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.ui.theme.ThemeSpacing.sectionSpacing

@Composable
fun SavedCardPaymentMethodError(
    visible: () -> Boolean,
    onClick: () -> Unit,
) {
    // When the lambda returns false, nothing is emitted, so the error takes no space in the
    // surrounding layout.
    if (visible()) {
        ErrorMessageText(
            modifier = Modifier.fillMaxWidth(),
            content = {
                Column(
                    verticalArrangement = Arrangement.spacedBy(sectionSpacing),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The message and the button are stacked with `sectionSpacing` between them
                    // and aligned to the start edge.
                    Text(
                        text =
                        stringResource(
                            Za.R.string.error_saved_card_not_found_message,
                        ),
                        style =
                        MaterialTheme.typography.bodyMedium.copy(
                            color = MaterialTheme.colorScheme.primary,
                            lineHeight = 22.sp,
                        ),
                    )

                    // The button's label and icon come from resources; its only behaviour is the
                    // supplied callback.
                    textButton(
                        text =
                        stringResource(
                            Za.R.string.error_saved_card_not_found_button_change_cart_txt,
                        ),
                        icon = Za.R.drawable.ic_text_button_icon,
                        onClick = onClick,
                    )
                }
            },
        )
    }
}
