/*
 * Shows an information dialog about a negative bill, with a header, a heading, a message and a
 * button. NegativeBillInfoScreen passes only the view model's close handler down, so
 * NegativeBillInfoContent depends on a plain lambda rather than on the view model. The header's
 * close control and the bottom button both call that one handler. The content column scrolls
 * vertically when the text does not fit.
 */
package ui.billing.negativeinfo

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.ui.buttons.outlinedButton
import dialogs.DialogHeader
import Za.StringResIds
import app.ui.theme.ThemeSpacing
import infomodel.NegativeInfoViewModel as NegativeBillViewModel
import net.landevan.meltalix.ui.composable.noRippleClickable
import ui.composable.removeSymmetricPadding

@Composable
fun NegativeBillInfoScreen(
    viewModel: NegativeBillViewModel
) {
    // Keyed on viewModel, so the same bound reference is reused across recompositions and is
    // replaced only when a different view model is passed.
    val onCloseClick = remember(viewModel) {
        viewModel::onCloseClick
    }

    NegativeBillInfoContent(
        onCloseClick = onCloseClick
    )
}

@Composable
private fun NegativeBillInfoContent(
    onCloseClick: () -> Unit
) {

    // Remembered so the scroll position survives recomposition.
    val dialogContentState: ScrollState = rememberScrollState()

    // Modifier order matters here. The background, rounded only at the top corners, comes before
    // verticalScroll, so it stays fixed while the content moves. The padding comes after
    // verticalScroll, so it belongs to the scrolled content and the bottom gap appears only at the
    // end of the scroll.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = MaterialTheme.colorScheme.background,
                shape = RoundedCornerShape(
                    topStart = ThemeSpacing.cornerRadius,
                    topEnd = ThemeSpacing.cornerRadius
                )
            )
            .verticalScroll(state = dialogContentState)
            .padding(
                start = ThemeSpacing.contentPadding,
                end = ThemeSpacing.contentPadding,
                bottom = ThemeSpacing.pml
            )
            // Consumes clicks on the content so they do not reach clickable areas behind it.
            .noRippleClickable { },
        verticalArrangement = Arrangement.spacedBy(ThemeSpacing.contentPadding)
    ) {

        // Given the same contentPadding that the column applies at start and end.
        DialogHeader(
            title = stringResource(StringResIds.negativeBillInfoTitle),
            modifier = Modifier.removeSymmetricPadding(ThemeSpacing.contentPadding),
            onCloseClick = onCloseClick
        )

        Text(
            text = stringResource(StringResIds.negativeBillInfoHeading),
            style = MaterialTheme.typography.titleMedium
                .copy(
                    color = MaterialTheme.colorScheme.onBackground,
                ),
            modifier = Modifier.fillMaxWidth()
        )

        Text(
            text = stringResource(StringResIds.negativeBillInfoMessage),
            style = MaterialTheme.typography.bodyMedium
                .copy(
                    color = MaterialTheme.colorScheme.onBackground,
                    lineHeight = 21.sp,
                ),
            modifier = Modifier.fillMaxWidth()
                .padding(bottom = ThemeSpacing.textSpacing)
        )

        // Calls the same handler as the header's close control, so both trigger one action.
        outlinedButton(
            text = stringResource(StringResIds.negativeBillInfoButton),
            onClick = onCloseClick,
            modifier = Modifier.fillMaxWidth()
        )

    }
}
