/*
 * Compose UI for the roaming-like-at-home limit panel, a full-width column with rounded top
 * corners. RoamingLikeAtHomeLimitScreen reads percentage and showWarning from the view model and
 * hands them to the stateless RoamingLikeAtHomeLimitContent. That passes them down to the private
 * TelmeTecDefault body, which renders the header, the message texts, an optional warning and a
 * close button. Both close controls send their taps back to viewModel.requestClose.
 */
package roaming

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.ui.buttons.WidthTokens
import app.ui.buttons.outlinedButton
import dialogs.DialogHeader
import ui.composable.removePadding
import net.landevan.meltalix.ui.composable.noRippleClickable
import net.landevan.meltalix.ui.products.dashboard.roaming.likeathome.limit.RoamingLikeAtHomeLimitViewModel
import Za.StringResIds
import app.ui.theme.ThemeSpacing
import app.ui.theme.a
import app.ui.theme.g
import app.ui.theme.n

/**
 * Holds no state of its own, so every value it shows comes from the caller.
 */
@Composable
fun RoamingLikeAtHomeLimitContent(
    percentage: String?,
    showWarning: Boolean,
    onCloseClick: () -> Unit
) {
    // Background is applied before verticalScroll, so the rounded background belongs to the outer
    // column and stays put while the inner content scrolls.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                MaterialTheme.colorScheme.n(),
                RoundedCornerShape(
                    topStart = ThemeSpacing.spacing8,
                    topEnd = ThemeSpacing.spacing8,
                )
            )
            .verticalScroll(rememberScrollState())
            // swallows taps on the sheet without showing a ripple
            .noRippleClickable(onClick = {}),
        verticalArrangement = Arrangement.Top,
    ) {
        TelmeTecDefault(
            percentage = percentage,
            showWarning = showWarning,
            onCloseClick = { onCloseClick() }
        )
    }
}

@Composable
fun RoamingLikeAtHomeLimitScreen(viewModel: RoamingLikeAtHomeLimitViewModel) {
    // Reading through the delegate subscribes this composable, so a change to either value
    // recomposes the panel with the new text or warning.
    val percentage by viewModel.percentage
    val showWarning by viewModel.showWarning
    RoamingLikeAtHomeLimitContent(
        percentage = percentage,
        showWarning = showWarning,
        onCloseClick = viewModel::requestClose
    )
}

/**
 * Centres all children horizontally and pads 16 at each side and 32 at the bottom.
 */
@Composable
private fun TelmeTecDefault(
    percentage: String?,
    showWarning: Boolean,
    onCloseClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(
                start = ThemeSpacing.spacing16,
                end = ThemeSpacing.spacing16,
                bottom = ThemeSpacing.spacing32
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header's removePadding uses the same horizontal spacing16 that the enclosing column
        // adds at start and end.
        DialogHeader(
            title = stringResource(StringResIds.telmeTecTitle),
            modifier = Modifier
                .removePadding(
                    horizontal = ThemeSpacing.spacing16
                ),
            onCloseClick = onCloseClick,
        )
        // orEmpty turns a null percentage into an empty string, so the format argument is never
        // null.
        Text(
            stringResource(StringResIds.telmeTecMessage, percentage.orEmpty()),
            style = MaterialTheme.typography.g()
        )
        // widthIn caps these details at width600, so on wide screens they stop growing past that.
        Text(
            stringResource(StringResIds.telmeTecDetails, percentage.orEmpty()),
            modifier = Modifier
                .widthIn(max = WidthTokens.width600)
                .padding(top = ThemeSpacing.spacing16),
            style = MaterialTheme.typography.a().copy(lineHeight = 22.sp)
        )

        // When showWarning is false the warning is left out entirely and the button moves up.
        if (showWarning) {
            Text(
                stringResource(StringResIds.telmeTecWarning),
                modifier = Modifier.padding(top = ThemeSpacing.spacing16),
                style = MaterialTheme.typography.a().copy(lineHeight = 22.sp)
            )
        }
        // Uses the same onCloseClick as the header, so both close controls end in one callback.
        outlinedButton(
            stringResource(StringResIds.close),
            modifier = Modifier.fillMaxWidth().padding(
                top = ThemeSpacing.spacing48,
                bottom = ThemeSpacing.spacing16
            ),
            onClick = onCloseClick
        )
    }
}
