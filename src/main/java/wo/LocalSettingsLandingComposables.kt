/*
 * Builds the local settings landing screen: a header with a close action, a scrollable list of
 * setting rows and an optional footer line, all wrapped in a container that offers a help button.
 * The public composable only forwards its arguments to a private content composable, which reads
 * the current UI state and emits one card row per item. Tapping a row hands that item's
 * destination to onNavigate, while the help button goes through onParentNavigate with a request
 * built by navigateToStart.
 */
package wo

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import components.IconSizes
import app.ui.buttons.ScreenHeader
import app.help.ContentWithHelpButton
import app.settings.landing.LocalSettingsLandingUiState
import ui.composable.model.NavigationRequest
import app.animation.NavigationDestination
import resources.R
import util.model.TextBuilder
import app.ui.theme.ThemeSpacing.cardElevation
import app.ui.theme.ColorPalette.iconTint
import theme.itemVerticalPadding
import app.ui.theme.ColorPalette.screenBackground
import app.ui.theme.ThemeSpacing.spacing16
import app.ui.theme.ThemeSpacing.spacing24
import app.ui.theme.ThemeSpacing.spacing8
import theme.subtleText

/**
 * Public entry point; passes all four arguments unchanged to the private content composable.
 */
@Composable
fun LocalSettingsLandingScreen(
    uiState: State<LocalSettingsLandingUiState>,
    onParentNavigate: (NavigationRequest) -> Unit,
    onNavigate: (NavigationDestination) -> Unit,
    onCloseClick: () -> Unit,
) {
    LocalSettingsLandingContent(uiState, onParentNavigate, onNavigate, onCloseClick)
}

@Composable
private fun LocalSettingsLandingContent(
    uiState: State<LocalSettingsLandingUiState>,
    onParentNavigate: (NavigationRequest) -> Unit,
    onNavigate: (NavigationDestination) -> Unit,
    onCloseClick: () -> Unit,
) {
    // The support button routes to the help destination through the parent navigation callback,
    // not onNavigate, and systemBarsPadding keeps the content clear of the status and navigation
    // bars.
    ContentWithHelpButton(
        onSupportClick = { navigateToStart(onParentNavigate) },
        modifier = Modifier.systemBarsPadding(),
    ) {
        Column {
            // Closing the screen is handled entirely by the caller through onCloseClick.
            ScreenHeader(
                title = stringResource(R.string.local_settings_title),
                actionEmpty = onCloseClick,
            )

            // The list fills the space below the header, and spacing24 is added above the first
            // entry and below the last one.
            LazyColumn(
                modifier = Modifier.fillMaxSize().background(screenBackground),
                contentPadding = PaddingValues(vertical = spacing24),
            ) {
                // Reading uiState.value here ties recomposition to state changes; when items is
                // null no rows are emitted, but the footer below is still shown if present.
                uiState.value.items?.let { items ->
                    items(items) { item ->
                        LocalSettingLandingItem(
                            iconRes = item.iconRes,
                            subtitleRes = item.subtitleRes,
                            title = item.title,
                            onClick = { onNavigate(item.destination) },
                        )
                    }
                }
                // The footer is the last list entry and appears only when non-null; for example a
                // footer built as "1.2.3" is displayed as written but read aloud as "1 2 3".
                uiState.value.footer?.let { footer ->
                    item {
                        // Spoken form of the footer, with dots replaced by spaces
                        val description = footer.build().replace(".", " ")
                        Text(
                            text = footer.build(),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(spacing16)
                                .clearAndSetSemantics { contentDescription = description },
                            style = MaterialTheme.typography.bodyMedium.copy(
                                color = subtleText,
                                textAlign = TextAlign.Center,
                            ),
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun LocalSettingLandingItem(
    @DrawableRes iconRes: Int,
    @StringRes subtitleRes: Int,
    title: TextBuilder,
    onClick: () -> Unit,
) {
    // Modifier order matters: the outer padding spaces cards apart, clip comes before clickable so
    // the ripple stays inside the rounded corners, and the inner padding comes after clickable so
    // the whole card surface responds to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = spacing16, vertical = spacing8)
            .shadow(elevation = cardElevation, shape = MaterialTheme.shapes.small)
            .clip(RoundedCornerShape(spacing8))
            .background(MaterialTheme.colorScheme.surface, MaterialTheme.shapes.small)
            .clickable(onClick = { onClick() })
            .padding(horizontal = spacing16, vertical = itemVerticalPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both icons have a null content description and are treated as decorative, so only the
        // text in the row is read out.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(IconSizes.regular),
        )
        // weight(1f) gives the text column all width left between the two fixed-size icons, which
        // pushes the chevron to the end of the row.
        Column(
            modifier = Modifier.weight(1f).padding(horizontal = spacing16),
        ) {
            Text(
                text = stringResource(subtitleRes),
                style = MaterialTheme.typography.bodySmall,
            )
            // The spoken label comes from the title's own contentDescription instead of its
            // visible text; a null value becomes an empty string, so the title is then not read at
            // all.
            val description = title.contentDescription()
            Text(
                text = title.build(),
                modifier = Modifier.clearAndSetSemantics { contentDescription = description ?: "" },
                style = MaterialTheme.typography.bodyMedium.copy(lineHeight = 22.sp),
            )
        }
        Icon(
            painter = painterResource(R.drawable.ic_chevron_right),
            contentDescription = null,
            modifier = Modifier.size(IconSizes.regular),
            tint = iconTint,
        )
    }
}

/**
 * Wraps R.id.help in a NavigationRequest and passes it to the supplied callback.
 */
private fun navigateToStart(onNavigate: (NavigationRequest) -> Unit) {
    onNavigate(NavigationRequest(R.id.help))
}
