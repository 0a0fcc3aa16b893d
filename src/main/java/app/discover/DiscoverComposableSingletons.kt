/*
 * Provides three composable lambdas for lazy list slots: a full-width heading title, a category
 * title header and a fixed-height spacer item. Because each is stored once as a property of an
 * object, every caller gets the same lambda instance instead of a new one on each recomposition.
 * Both header lambdas take an Int parameter that their bodies never read.
 */
package app.discover

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.sp
import app.R
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing

object DiscoverComposableSingletons {
    /**
     * The background is applied before the padding, so the colour fills the padded area too. The
     * heading semantics let screen readers announce the text as a heading.
     */
    val stickyHeaderText: @Composable LazyItemScope.(Int) -> Unit = {
        Text(
            text = stringResource(R.string.discover_header_title),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(ColorPalette.colorSlot6)
                    .padding(ThemeSpacing.spacing16)
                    .semantics { heading() },
            style = MaterialTheme.typography.headlineSmall.copy(lineHeight = 30.sp),
        )
    }

    /**
     * Passes only a string resource id, leaving all styling to DiscoverCategoryTitle.
     */
    val stickyHeaderProgress: @Composable LazyItemScope.(Int) -> Unit = {
        DiscoverCategoryTitle(
            id = R.string.discover_category_title,
        )
    }

    /**
     * Uses the same background colour slot as the header text, so the gap blends with it visually.
     */
    val itemContent: @Composable LazyItemScope.() -> Unit = {
        // Fixed-height spacer hidden from accessibility services
        Box(
            modifier =
                Modifier
                    .focusable()
                    .fillMaxWidth()
                    .height(ThemeSpacing.spacing64)
                    .background(ColorPalette.colorSlot6)
                    .clearAndSetSemantics {},
        )
    }
}
