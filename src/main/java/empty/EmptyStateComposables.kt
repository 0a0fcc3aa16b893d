/*
 * Renders a centered empty-state layout: an optional square illustration above a centered
 * body-text message, stacked in a Column whose size comes entirely from the caller's modifier.
 */
package empty

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign
import app.ui.theme.ThemeSpacing

/**
 * textId must name a string resource. iconId defaults to null, and then only the text is drawn.
 */
@Composable
internal fun EmptyStateScreen(
    @StringRes textId: Int,
    modifier: Modifier = Modifier,
    @DrawableRes iconId: Int? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // When iconId is null the let block is skipped and no image space is reserved, so the text
        // alone sits at the vertical center.
        iconId?.let {
            // Width is 55% of the Column's width and aspectRatio(1f) makes the height equal, e.g.
            // 400dp wide gives a 220dp square. The empty clearAndSetSemantics block and the null
            // contentDescription hide this decorative image from accessibility services.
            Image(
                modifier = Modifier
                    .fillMaxWidth(0.55f)
                    .aspectRatio(1f)
                    .clearAndSetSemantics { },
                painter = painterResource(id = it),
                contentDescription = null,
                contentScale = ContentScale.Fit
            )
        }
        // The top padding applies even when no icon is shown, so the message is always offset by
        // spacing16.
        Text(
            modifier = Modifier.padding(top = ThemeSpacing.spacing16),
            text = stringResource(id = textId),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}
