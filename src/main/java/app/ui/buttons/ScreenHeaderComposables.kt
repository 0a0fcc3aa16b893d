/*
 * Draws a screen title row with centered text, an optional back icon at the start and an optional
 * close icon at the end, over a filled background. The start and end paddings are picked from
 * which icons are shown. The text read by accessibility services comes from subtitle, not from the
 * visible title.
 */
package app.ui.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.fetch.replaceDashes
import app.fetch.spaceOutDigits
import ui.composable.clearAndSetContentDescription
import ui.icons.BackIcon
import ui.icons.CloseIcon
import app.ui.theme.ThemeSpacing

@Composable
fun ScreenHeader(
    modifier: Modifier = Modifier,
    title: String?,
    subtitle: String? = title,
    isShowBackIcon: Boolean = false,
    isShowCloseIcon: Boolean = true,
    topTitleColor: Color = MaterialTheme.colorScheme.inversePrimary,
    topSubtitleColor: Color = MaterialTheme.colorScheme.onSurface,
    actionEmpty: () -> Unit = {},
    action: () -> Unit = {},
) {
    val bottomPaddingDp: Dp = when {
        isShowBackIcon -> ThemeSpacing.spacing12
        isShowCloseIcon -> ThemeSpacing.spacing48
        else -> ThemeSpacing.edgePadding
    }
    // Start padding, worked through: back shown gives spacing12; only close shown gives spacing48;
    // neither gives contentPadding. With close only, start is 48 and end is 12.
    val startPaddingDp: Dp = remember(isShowCloseIcon, isShowBackIcon) {
        if (isShowBackIcon) ThemeSpacing.spacing12
        else if (isShowCloseIcon) ThemeSpacing.spacing48
        else ThemeSpacing.contentPadding
    }
    // This mirrors the start rule: close shown gives spacing12; only back shown gives spacing48;
    // neither gives contentPadding. With both shown, each side is 12.
    val endPaddingDp: Dp = remember(isShowBackIcon, isShowCloseIcon) {
        if (isShowCloseIcon) ThemeSpacing.spacing12
        else if (isShowBackIcon) ThemeSpacing.spacing48
        else ThemeSpacing.contentPadding
    }
    // The background takes topSubtitleColor, while topTitleColor colors the text and the close
    // icon.
    Row(
        modifier = modifier
            .defaultMinSize(minHeight = 56.dp)
            .fillMaxWidth()
            .background(topSubtitleColor)
            .padding(
                start = startPaddingDp,
                top = ThemeSpacing.spacing8,
                end = endPaddingDp,
                bottom = ThemeSpacing.spacing12,
            ),
    ) {
        // Clicks on the back icon call action.
        if (isShowBackIcon) {
            BackIcon(
                onClick = action,
            )
        }
        // A null title shows as an empty string. The accessibility description is built from
        // subtitle, which defaults to title, run through replaceDashes and then spaceOutDigits.
        Text(
            text = title ?: "",
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically)
                .padding(horizontal = ThemeSpacing.spacing12)
                .clearAndSetContentDescription(spaceOutDigits(replaceDashes(subtitle ?: "")), true),
            style = MaterialTheme.typography.labelLarge.copy(
                color = topTitleColor,
                textAlign = TextAlign.Center,
            ),
        )
        // Clicks on the close icon call actionEmpty, a separate callback from the back icon's
        // action.
        if(isShowCloseIcon) {
            CloseIcon(
                onClick = actionEmpty,
                color = topTitleColor,
            )
        }
    }
}
