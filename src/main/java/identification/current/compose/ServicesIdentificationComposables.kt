/*
 * Shows an animated warning banner while the services-identification state holds an item.
 * AnimatedServicesIdentificationWarning reads the state's value, casts it to the Content case, and
 * shows the banner only while that case carries a non-null item. ServicesIdentificationWarning
 * then lays out a fixed bold warning line, the item's own title and a trailing arrow inside an
 * ErrorMessageText. A tap on the banner is forwarded to the item's onClick.
 */
package identification.current.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.ui.buttons.ErrorMessageText
import app.ui.buttons.SpacingTokens
import app.services.identification.ServicesIdentificationItem
import app.services.identification.ServicesIdentificationUiState
import app.resources.DrawableResIds
import Za.StringResIds
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing

@Composable
fun AnimatedServicesIdentificationWarning(
    servicesIdentificationUiState: State<ServicesIdentificationUiState>
) {
    // Visibility is recomputed from the state's value on each recomposition. Any other state case,
    // or Content with a null item, counts as hidden and runs the shrink-and-fade exit.
    AnimatedVisibility(
        visible = (servicesIdentificationUiState.value as? ServicesIdentificationUiState.Content)?.item != null,
        enter = expandVertically() + fadeIn(),
        exit = shrinkVertically() + fadeOut()
    ) {
        (servicesIdentificationUiState.value as? ServicesIdentificationUiState.Content)?.item?.also {
            // The value is cast again here rather than captured. When it no longer holds an item,
            // as can happen while the exit animation still runs, nothing is drawn.
            ServicesIdentificationWarning(item = it)
        }
    }
}

/**
 * item may be null. In that case the fixed title and text still show, the tap does nothing and no
 * second text line is drawn.
 */
@Composable
fun ServicesIdentificationWarning(
    modifier: Modifier = Modifier,
    item: ServicesIdentificationItem?
) {
    (modifier
        .fillMaxWidth()
        .padding(
            start = ThemeSpacing.spacing16,
            top = ThemeSpacing.spacing16,
            end = ThemeSpacing.spacing16,
            bottom = ThemeSpacing.spacing8
        )
    ).also { modifier ->
        ErrorMessageText(
            modifier = modifier.clickable { item?.onClick?.invoke() },
            textRes = StringResIds.servicesIdentificationWarningTitle,
            color = ColorPalette.colorSlot8,
            iconRes = DrawableResIds.warningIcon,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the text column the width the arrow icon leaves, so long text
                // wraps instead of pushing the icon out.
                Column(modifier = Modifier.weight(1f)) {
                    // The string is read here because stringResource is composable and cannot be
                    // called inside the non-composable semantics lambda.
                    val warningDescription = stringResource(StringResIds.servicesIdentificationWarningDescription)
                    Text(
                        text = stringResource(StringResIds.servicesIdentificationWarningText),
                        modifier = Modifier.clearAndSetSemantics {
                            // clearAndSetSemantics makes screen readers announce this separate
                            // description instead of the visible text.
                            contentDescription = warningDescription
                        },
                        style = MaterialTheme.typography.bodyLarge.copy(
                            color = MaterialTheme.colorScheme.onSurface,
                            fontWeight = FontWeight.Bold,
                            lineHeight = 18.sp
                        )
                    )
                    item?.also {
                        // Each item supplies two resource ids, one for the shown title and one for
                        // the spoken description.
                        val itemDescription = stringResource(it.descriptionRes)
                        Text(
                            text = stringResource(it.titleRes),
                            modifier = Modifier.clearAndSetSemantics {
                                contentDescription = itemDescription
                            },
                            style = MaterialTheme.typography.bodyLarge.copy(
                                color = MaterialTheme.colorScheme.onSurface,
                                lineHeight = 18.sp
                            )
                        )
                    }
                }
                // Decorative icon, hidden from accessibility services
                Icon(
                    painter = painterResource(DrawableResIds.arrowIcon),
                    contentDescription = null,
                    modifier = Modifier.size(SpacingTokens.spacing24).clearAndSetSemantics {},
                    tint = ColorPalette.colorSlot1
                )
            }
        }
    }
}
