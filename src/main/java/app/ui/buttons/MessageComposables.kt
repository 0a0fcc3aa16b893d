/*
 * Provides two Compose message blocks. ErrorMessageText draws a bordered, rounded row: a
 * full-height icon strip in the message colour on the left and caller content on the right.
 * WarningMessageText stacks a tinted icon header above a text body. Both merge descendant
 * semantics so accessibility services read each block as one node.
 */
package app.ui.buttons

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.ThemeSpacing.contentPadding
import app.ui.theme.contentVerticalPadding
import app.ui.theme.iconPadding
import app.ui.theme.ColorPalette.warningBackground
import app.ui.theme.warningSpacing
import Za.Dimens
import Za.StringResIds

/**
 * color tints both the border and the icon strip. backgroundColor fills only the content area,
 * while the row behind it stays surface. A null textRes leaves the icon without a description.
 */
@Composable
fun ErrorMessageText(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.error,
    textRes: Int? = StringResIds.errorIconDescription,
    backgroundColor: Color = MaterialTheme.colors.surface,
    iconRes: Int = Dimens.errorIcon,
    content: @Composable () -> Unit
) {
    // IntrinsicSize.Min sizes the row to its children's minimum intrinsic height, which gives the
    // icon's fillMaxHeight a bounded height to stretch to. Clip follows border so the background
    // corners match the same shape.
    Row(
        modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .border(BorderStroke(1.dp, color), MaterialTheme.shapes.small)
            .clip(MaterialTheme.shapes.small)
            .background(MaterialTheme.colors.surface)
            .semantics(mergeDescendants = true) {},
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Full-height strip in the message colour, icon centred vertically
        Image(
            painterResource(id = iconRes),
            contentDescription = textRes?.let { stringResource(id = it) },
            modifier = Modifier
                .fillMaxHeight()
                .background(color)
                .wrapContentHeight()
                .padding(horizontal = iconPadding)
                .size(MessageDefaults.iconSize),
        )
        // fillMaxSize takes the width left after the icon and the full row height, so
        // backgroundColor covers the whole area beside the strip.
        Box(
            Modifier
                .fillMaxSize()
                .background(backgroundColor)
                .padding(horizontal = contentPadding, vertical = contentVerticalPadding)
        ) { content() }
    }
}

/**
 * contentDescription defaults to the visible text. The icon's description always comes from a
 * fixed string resource, not from the icon argument.
 */
@Composable
fun WarningMessageText(
    modifier: Modifier,
    @DrawableRes icon: Int,
    text: String,
    contentDescription: String = text,
) {
    // Merging here makes the header icon's description and the body's description read out
    // together as one element.
    Column(
        modifier.semantics(mergeDescendants = true) {},
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Header with rounded top corners holding the warning icon
        Box(
            Modifier
                .fillMaxWidth()
                .background(
                    warningBackground,
                    RoundedCornerShape(topStart = warningSpacing, topEnd = warningSpacing)
                ),
            contentAlignment = Alignment.Center,
        ) {
            // The vertical padding uses warningSpacing, the same value as the header's corner
            // radius.
            Image(
                painterResource(icon),
                contentDescription = stringResource(StringResIds.warningIconDescription),
                modifier = Modifier.padding(vertical = warningSpacing).size(MessageDefaults.iconSize)
            )
        }
        // The fixed 22.sp line height overrides the one from the body1 theme style.
        Text(
            text = text,
            modifier = Modifier.padding(contentPadding).clearAndSetSemantics {
                // clearAndSetSemantics drops the Text's own text semantics, so screen readers
                // announce only this description, even when it differs from the shown text.
                this.contentDescription = contentDescription
            },
            style = MaterialTheme.typography.body1.copy(
                color = MaterialTheme.colors.onSurface,
                lineHeight = 22.sp
            ),
        )
    }
}
