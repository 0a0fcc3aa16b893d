/*
 * Supplies two prebuilt composable lambdas for lazy list items: one shows the offers title above a
 * centered description, and the other shows the title alone. Because they are vals of an object,
 * each lambda is created once and the same instance is returned on every access. Both lambdas
 * delegate to private LazyItemScope extensions, so they can only run inside a lazy list item.
 */
package app.offers.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing
import Za.StringResIds

object OffersComposableSingletons {

    /**
     * Runs with the LazyItemScope receiver supplied by the list, which the private extension
     * needs.
     */
    val offersItemLambda: @Composable LazyItemScope.() -> Unit = {
        offersItemContent()
    }

    val emptyStateLambda: @Composable LazyItemScope.() -> Unit = {
        emptyStateContent()
    }

    @Composable
    private fun LazyItemScope.offersItemContent() {
        // fillParentMaxWidth is a LazyItemScope member that sizes the column to the list's width,
        // which is why both content functions are LazyItemScope extensions.
        Column(
            modifier = Modifier.fillParentMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(StringResIds.offersTitle),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ThemeSpacing.screenPadding),
                style = MaterialTheme.typography.titleLarge.copy(
                    color = ColorPalette.colorSlot5,
                    lineHeight = 30.sp
                )
            )
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // The text fills the width of the Box, so its lines are centered by
                // TextAlign.Center rather than by the Box alignment.
                Text(
                    text = stringResource(StringResIds.offersDescription),
                    modifier = Modifier.fillMaxWidth(),
                    style = MaterialTheme.typography.bodyMedium.copy(
                        color = ColorPalette.colorSlot2,
                        textAlign = TextAlign.Center
                    )
                )
            }
        }
    }

    @Composable
    private fun LazyItemScope.emptyStateContent() {
        // Uses the same text, padding and style as the title in offersItemContent, so change both
        // together to keep them matching.
        Text(
            text = stringResource(StringResIds.offersTitle),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ThemeSpacing.screenPadding),
            style = MaterialTheme.typography.titleLarge.copy(
                color = ColorPalette.colorSlot5,
                lineHeight = 30.sp
            )
        )
    }
}
