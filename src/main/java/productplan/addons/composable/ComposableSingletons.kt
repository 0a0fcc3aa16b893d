/*
 * Holds the two fixed lazy-list item contents used by the active add-ons section: a header row and
 * an empty-state row. Each is stored once as a composable lambda value on this object, so callers
 * hand the same instance to item() on every build instead of creating a new lambda each time. Each
 * lambda only delegates to its extension function below.
 */
package productplan.addons.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.sp
import designsystem.colorSlot2
import designsystem.spacing16
import designsystem.spacing24
import designsystem.spacing8
import Za.StringResIds

internal object ComposableSingletons {
    val emptyItemLambda: @Composable LazyItemScope.() -> Unit = {
        emptyItemContent()
    }

    val activeAddonLambda: @Composable LazyItemScope.() -> Unit = {
        addonItemContent()
    }

    @Composable
    fun LazyItemScope.addonItemContent() {
        // clearAndSetSemantics below replaces the Text's own semantics, so screen readers announce
        // this description string rather than the visible activeAddonsTitle text.
        val activeAddon = stringResource(StringResIds.activeAddonsTitleDescription)
        Text(
            modifier = Modifier
                .padding(
                    start = spacing16,
                    top = spacing24,
                    end = spacing16,
                    bottom = spacing8,
                )
                .clearAndSetSemantics {
                    this.contentDescription = activeAddon
                },
            text = stringResource(StringResIds.activeAddonsTitle),
            style = MaterialTheme.typography.bodyLarge.copy(
                color = colorSlot2,
                letterSpacing = 0.sp,
            ),
        )
    }

    @Composable
    fun LazyItemScope.emptyItemContent() {
        // Delegates to the shared empty-state card, so the empty row looks the same wherever that
        // card is used.
        PlanActiveAddonEmptyItem()
    }
}
