/*
 * Builds an information screen as Compose UI. GarleZaAlriTiaScreen binds the three navigation
 * actions to its view model, then passes them as plain lambdas through GarleZaAlriTiaContent.
 * Content draws the header and a scrollable body inside a help-button wrapper. No state is held
 * here beyond the body's scroll position.
 */
package zh

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import net.landevan.meltalix.ui.billing.alritia.garleza.GarleZaAlriTiaViewModel
import Za.StringResIds
import app.ui.buttons.screenHeader
import app.help.ContentWithHelpButton
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing

@Composable
fun GarleZaAlriTiaBody() {
    // Remembering the state keeps the scroll position across recompositions; a fresh state would
    // jump back to the top.
    val scrollState = rememberScrollState()

    Column(modifier = Modifier.verticalScroll(scrollState)) {
        // Full-width strip in the surface colour that the card below is drawn over.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(ThemeSpacing.spacing32)
                .background(MaterialTheme.colorScheme.surface)
        )

        // The offset comes before padding, shadow and clip, so the whole card, shadow included,
        // moves up by 16dp. An offset does not change measured size, so the layout still reserves
        // the card's space at its unshifted position.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                // Pull the card up so it overlaps the strip above it.
                .offset { IntOffset(0, -16.dp.roundToPx()) }
                .padding(horizontal = ThemeSpacing.spacing16)
                .shadow(ThemeSpacing.cardElevation, MaterialTheme.shapes.medium)
                .clip(RoundedCornerShape(ThemeSpacing.cardCornerRadius))
                .background(MaterialTheme.colorScheme.background, MaterialTheme.shapes.medium)
                .padding(ThemeSpacing.spacing16),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            Text(
                text = stringResource(StringResIds.alriTiaInfoTitle),
                style = MaterialTheme.typography.titleMedium.copy(
                    color = MaterialTheme.colorScheme.onSurface,
                    lineHeight = 22.sp,
                ),
            )

            // The message is one string with mixed styles: the main text in onSurface, a space,
            // then the highlight in bold highlight colour.
            val infoText = buildAnnotatedString {
                withStyle(SpanStyle(color = MaterialTheme.colorScheme.onSurface)) {
                    append(stringResource(StringResIds.alriTiaInfoText))
                    append(" ")
                }
                withStyle(SpanStyle(color = ColorPalette.highlightText, fontWeight = FontWeight.Bold)) {
                    append(stringResource(StringResIds.alriTiaInfoHighlight))
                }
                // Appended outside both withStyle blocks, so the full stop has no span and takes
                // the colour of the Text style.
                append(".")
            }

            // Read here because stringResource is composable and cannot be called inside the
            // non-composable semantics lambda.
            val infoDescription = stringResource(StringResIds.alriTiaInfoDescription)
            Text(
                text = infoText,
                modifier = Modifier.clearAndSetSemantics {
                    // Replaces the styled text's semantics, so accessibility services announce
                    // this single description instead of the three styled pieces.
                    contentDescription = infoDescription
                },
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = MaterialTheme.colorScheme.onSurface,
                    lineHeight = 22.sp,
                ),
            )
        }
    }
}

/**
 * Only forwards the callbacks. onSupportClick goes to the help-button wrapper, and the back and
 * close callbacks go to the header.
 */
@Composable
fun GarleZaAlriTiaContent(
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onSupportClick: () -> Unit,
) {
    ContentWithHelpButton(
        onSupportClick = onSupportClick,
        modifier = Modifier
            .systemBarsPadding()
            .background(ColorPalette.colorSlot11),
    ) {
        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            // The header comes first in the column, so it sits above the scrolling body and is not
            // part of its scroll container.
            GarleZaAlriTiaHeader(onBackClick, onCloseClick)
            GarleZaAlriTiaBody()
        }
    }
}


@Composable
fun GarleZaAlriTiaHeader(
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    // The back button is always shown, so both callbacks must be supplied.
    screenHeader(
        title = stringResource(StringResIds.alriTiaInfoHeader),
        showBackButton = true,
        onCloseClick = onCloseClick,
        onBackClick = onBackClick,
    )

}

@Composable
fun GarleZaAlriTiaScreen(
    viewModel: GarleZaAlriTiaViewModel
) {
    // Method references pass the view model's functions straight through. Back maps to
    // requestNavigateBack, close to requestNavigateToDashboard, and support to requestNavigate.
    GarleZaAlriTiaContent(
        onBackClick = viewModel::requestNavigateBack,
        onCloseClick = viewModel::requestNavigateToDashboard,
        onSupportClick = viewModel::requestNavigate,
    )
}
