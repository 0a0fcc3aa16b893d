/*
 * Lays a tappable support button over whatever content the caller passes in. A full-size Box draws
 * the content first, then the button image, so the button stacks on top. The image's modifier
 * chain places a fixed 70 by 60 dp button against the end edge, with its bottom at 85% of the
 * available height. The button is rounded only on its start side, takes the theme's primary color
 * and calls onSupportClick when tapped.
 */
package app.help

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import Za.Dimens
import Za.StringResIds
import app.ui.theme.ThemeSpacing

@Composable
fun ContentWithHelpButton(
    onSupportClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Drawn first, so the later Image sits above it in the Box's stacking order.
        content()

        // Rounded only on the start side, so the button sits against the end edge
        val helpButtonShape = RoundedCornerShape(topStartPercent = 50, bottomStartPercent = 50)

        // fillMaxWidth and fillMaxHeight(0.85f) set a bounding area whose wraps align the button
        // to its end and bottom; on an 800 dp tall screen the button's bottom lands at 680 dp.
        // Shadow precedes clip so the shadow is not cut off. The clip keeps the click ripple
        // inside the shape. Padding comes last so it only insets the icon, with wider end padding.
        Image(
            painter = painterResource(id = Dimens.supportIcon),
            contentDescription = stringResource(StringResIds.supportButtonDescription),
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.85f)
                .wrapContentWidth(Alignment.End)
                .wrapContentHeight(Alignment.Bottom)
                .size(70.dp, 60.dp)
                .shadow(ThemeSpacing.spacing4, helpButtonShape)
                .clip(helpButtonShape)
                .clickable { onSupportClick() }
                .background(MaterialTheme.colors.primary, helpButtonShape)
                .padding(
                    start = ThemeSpacing.spacing4,
                    top = ThemeSpacing.spacing4,
                    end = ThemeSpacing.spacing8,
                    bottom = ThemeSpacing.spacing4
                )
        )
    }
}
