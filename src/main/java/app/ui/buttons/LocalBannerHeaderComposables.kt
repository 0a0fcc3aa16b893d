/*
 * Builds a full-width banner header row with a leading slot, then a title or an empty filler, then
 * an optional close icon at the end. IconLocalBannerHeader fills that leading slot with a drawable
 * icon and passes its other arguments straight through to BaseLocalBannerHeader. One color,
 * backgroundColor, paints the title text and the close icon, and by default the icon tint too.
 */
package app.ui.buttons

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import Za.StringResIds
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing
import ui.icons.CloseIcon

@Composable
fun BaseLocalBannerHeader(
    headerText: String?,
    headerComposable: @Composable () -> Unit = {},
    backgroundColor: Color = ColorPalette.colorSlot18,
    isBackIcon: Boolean = true,
    modifier: Modifier = Modifier,
    onActionPerformed: () -> Unit = {},
) {
    // Remembered per isBackIcon and used as the row's end padding: spacing12 when the close icon
    // sits at the end, edgePadding when it does not.
    val bottomPaddingDp: Dp = remember(isBackIcon) {
        if (isBackIcon) ThemeSpacing.spacing12 else ThemeSpacing.edgePadding
    }
    // defaultMinSize keeps the row at least 56dp tall even for one short line, while fillMaxWidth
    // gives the weighted child below the leftover width to claim.
    Row(
        modifier = modifier
            .defaultMinSize(minHeight = 56.dp)
            .fillMaxWidth()
            .padding(
                start = ThemeSpacing.edgePadding,
                top = ThemeSpacing.spacing12,
                end = bottomPaddingDp,
                bottom = ThemeSpacing.spacing12,
            ),
    ) {
        // The slot is drawn first, at the start of the row; the default empty lambda draws nothing
        // there.
        headerComposable()
        // When headerText is null, a weight(1f) Spacer takes the title's place, so in both cases
        // the close icon is pushed to the far end.
        if (headerText != null){
            Text(
                text = headerText,
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                style = MaterialTheme.typography.headlineMedium.copy(
                    color = backgroundColor,
                    fontWeight = FontWeight.Bold,
                ),
            )
        }else{
            Spacer(modifier = Modifier.weight(1f))
        }
        // onActionPerformed runs only from this icon, so with isBackIcon false the callback is
        // never called.
        if (isBackIcon) {
            CloseIcon(
                contentDescription = stringResource(StringResIds.close),
                onClick = onActionPerformed,
                color = backgroundColor,
            )
        }
    }
}

/**
 * The tint default is read from the backgroundColor argument, so a caller who sets only
 * backgroundColor recolors the text, the close icon and the leading icon together.
 */
@Composable
fun IconLocalBannerHeader(
    headerText: String?,
    @DrawableRes icon:  Int?,
    backgroundColor: Color = ColorPalette.colorSlot18,
    isBackIcon: Boolean = true,
    modifier: Modifier = Modifier,
    tint: Color = backgroundColor,
    iconSize: Dp = SpacingTokens.spacing32,
    onActionPerformed: () -> Unit = {},
) {
    BaseLocalBannerHeader(
        headerText = headerText,
        headerComposable = {
            if (icon != null){
                // height sets the container height, and wrapContentSize then centers the smaller
                // size(iconSize) box inside it instead of stretching the icon to fill it.
                val  iconModifier  = Modifier
                    .padding(
                        top = ThemeSpacing.contentPadding,
                        start = 0.dp,
                        bottom = ThemeSpacing.contentPadding,
                        end = ThemeSpacing.spacing8,
                    )
                    .height(SpacingTokens.iconContainerHeight)
                    .wrapContentSize()
                    .size(iconSize)
                // A null contentDescription plus an empty clearAndSetSemantics block leaves the
                // icon out of the accessibility tree, so only the title and close icon are
                // announced.
                Icon(
                    painter =   painterResource(icon),
                    contentDescription = null,
                    modifier = iconModifier.clearAndSetSemantics {  },
                    tint = tint,
                )
            }
        },
        backgroundColor = backgroundColor,
        isBackIcon = isBackIcon,
        modifier = modifier,
        onActionPerformed = onActionPerformed
    )
}
