/*
 * Shows the currently selected e-shop info item as a title and a description that animate when the
 * selection changes, and supplies a helper that scrolls a ScrollState to its end after a pause.
 * The selection is read through a lambda when the section composes, and nothing is drawn while it
 * returns null.
 */
package eshop

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import ui.eshop.EShopInfoUiItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.theme.ThemeSpacing
import app.ui.theme.a
import app.ui.theme.e

@Composable
fun EShopInfoSection(
    selectedInfo: () -> EShopInfoUiItem?,
    modifier: Modifier = Modifier,
) {
    // A null selection leaves out the AnimatedContent entirely, so going from an item to null
    // removes the content without an exit transition.
    selectedInfo.invoke()?.let { eshopInfoUiItem ->
        AnimatedContent(
            targetState = eshopInfoUiItem,
        ) {
            // Inside the content lambda `it` is the state being drawn, which during a transition
            // can be the outgoing item, so the texts read from `it` rather than the captured item.
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.spacedBy(ThemeSpacing.spacing8),
                horizontalAlignment = Alignment.Start,
            ) {
                val contentTitle = it.contentDescription.asString()
                val contentDescription = it.descriptionContentDescription.asString()
                // clearAndSetSemantics replaces the text's own semantics, so screen readers
                // announce the content description instead of the visible title.
                val titleModifier = Modifier.clearAndSetSemantics { this.contentDescription = contentTitle }
                val title = it.title.asString()
                Text(
                    modifier = titleModifier,
                    text = title,
                    style = MaterialTheme.typography.a().copy(fontWeight = FontWeight.a()),
                    color = MaterialTheme.colorScheme.e(),
                )
                val descriptionModifier = Modifier.clearAndSetSemantics { this.contentDescription = contentDescription }
                val description = it.description.asString()
                Text(
                    modifier = descriptionModifier,
                    text = description,
                    style = MaterialTheme.typography.a(),
                    color = MaterialTheme.colorScheme.e(),
                )
            }
        }
    }

}

/**
 * Returns at once and scrolls inside the given scope; maxValue is read only after the delay (220
 * ms by default), so content laid out during the pause counts toward the target, and cancelling
 * the scope drops a pending scroll.
 */
fun scrollAfterDelay(delay: Long = 220L, scrollState: ScrollState, coroutineScope: CoroutineScope) {
    coroutineScope.launch {
        delay(delay)
        val value = scrollState.maxValue
        scrollState.animateScrollTo(value)
    }
}
