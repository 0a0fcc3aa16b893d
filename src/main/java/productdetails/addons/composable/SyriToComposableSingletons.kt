/*
 * Shared lazy-list item content that puts a fixed vertical gap between entries.
 */
package productdetails.addons.composable

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.ThemeSpacing

internal object SyriToComposableSingletons {

    /**
     * A Spacer without a size is only as tall as its bottom padding, so its gap matches
     * spacerLambda's.
     */
    val dividerLambda: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(
            modifier = Modifier.padding(bottom = ThemeSpacing.spacing16),
        )
    }

    /**
     * Sets the gap height directly.
     */
    val spacerLambda: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(
            modifier = Modifier.height(ThemeSpacing.spacing16),
        )
    }

}
