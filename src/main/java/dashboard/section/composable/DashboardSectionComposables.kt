/*
 * Builds the dashboard section cards and their shared header. DashboardSectionsContent makes one
 * card modifier and hands it to three DashboardGridSection slots, each rendered from its own State
 * holder. DashboardSectionSmallError is a compact error card whose header comes from SectionHeader
 * and whose retry button calls onRetryClick. SectionHeader places an icon beside a title that
 * fills the remaining width and is announced only through a supplied description.
 */
package dashboard.section.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.font.FontWeight
import app.ui.buttons.SpacingTokens
import app.ui.buttons.textButton
import androidx.compose.ui.semantics.contentDescription
import Za.Dimens
import Za.StringResIds
import app.ui.theme.ColorPalette.accentColor
import app.ui.theme.ThemeSpacing.spacingLarge
import app.ui.theme.ThemeSpacing.spacingMedium
import app.ui.theme.ThemeSpacing.spacingSmall

@Composable
fun DashboardSectionSmallError(
    modifier: Modifier = Modifier,
    onRetryClick: () -> Unit,
) {
    Column(
        modifier = modifier.padding(spacingMedium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        SectionHeader(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = spacingSmall),
            titleText = stringResource(StringResIds.dashboard_section_error_title),
            fontWeight = FontWeight.SemiBold,
            iconContent = {
                Image(
                    painter = painterResource(Dimens.ic_section_error),
                    contentDescription = null,
                    // Decorative icon, hidden from accessibility services
                    modifier = Modifier
                        .size(SpacingTokens.iconSize)
                        .clearAndSetSemantics { },
                )
            },
        )

        // This spacer and the one after the button have equal weights of 1f, so they split any
        // leftover height evenly and center the button in the space under the header.
        Spacer(Modifier.weight(1f))

        textButton(
            text = stringResource(StringResIds.dashboard_section_retry),
            iconRes = Dimens.ic_retry,
            color = accentColor,
            onClick = { onRetryClick() },
        )

        Spacer(Modifier.weight(1f))
    }
}

/**
 * Renders three section cards into DashboardGridSection, passing each card its own UI state
 * holder, and gives all three the same card styling.
 */
@Composable
fun DashboardSectionsContent(
    modifier: Modifier = Modifier,
    dashboardSection4UiState: State<DashboardSection4UiState>,
    dashboardSection2UiState: State<DashboardSection2UiState>,
    dashboardSection3UiState: State<DashboardSection3UiState>,
) {
    // Every card gets full width, a spacingLarge shadow and a clip, both in the theme's medium
    // shape, then the surface color drawn inside that clipped shape.
    val sectionModifier = Modifier
        .fillMaxWidth()
        .shadow(elevation = spacingLarge, shape = MaterialTheme.shapes.medium)
        .clip(MaterialTheme.shapes.medium)
        .background(MaterialTheme.colorScheme.surface)

    // it.then(sectionModifier) puts the modifier supplied by DashboardGridSection first and the
    // card styling after it, so the grid's modifiers come before the shadow, clip and background.
    DashboardGridSection(
        slot1 = { DashboardSection2Content(it.then(sectionModifier), dashboardSection2UiState) },
        slot2 = { sectionContent(it.then(sectionModifier), dashboardSection4UiState) },
        slot3 = { DashboardSection3Content(it.then(sectionModifier), dashboardSection3UiState) },
        modifier = modifier,
    )
}

/**
 * Lays out the icon and title side by side, spaced by spacingLarge and top-aligned so a title that
 * wraps to several lines keeps the icon at its first line.
 */
@Composable
fun SectionHeader(
    modifier: Modifier,
    titleText: String,
    contentDescription: String = titleText,
    color: Color = MaterialTheme.colorScheme.onSurface,
    fontWeight: FontWeight = FontWeight.Bold,
    iconContent: @Composable () -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacingLarge),
        verticalAlignment = Alignment.Top,
    ) {
        iconContent()
        // Weight 1f gives the title all the width left after the icon, so long text wraps within
        // the row. Because contentDescription defaults to titleText, screen readers read the title
        // unless a caller passes another description.
        Text(
            text = titleText,
            // The title is announced with the given content description only
            modifier = Modifier
                .weight(1f)
                .clearAndSetSemantics { this.contentDescription = contentDescription },
            style = MaterialTheme.typography.bodyLarge.copy(
                color = color,
                fontWeight = fontWeight,
            ),
        )
    }
}
