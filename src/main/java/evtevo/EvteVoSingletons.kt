/*
 * Supplies three fixed composable lambdas for lazy list items: a title, a tall spacer and a
 * divider. Each lambda forwards its LazyItemScope receiver to a private composable that draws the
 * item from theme values and string resources.
 */
package evtevo

import G.Z_2
import androidx.compose.foundation.layout.E_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import h0.H_2
import h0.W0_2
import res.R
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing

object EvteVoSingletons {
    /**
     * Held as values rather than functions, so callers pass the same lambda instance as item
     * content.
     */
    val TitleLambda: @Composable LazyItemScope.() -> Unit = {
        title(this)
    }
    val SpacerLambda: @Composable LazyItemScope.() -> Unit = {
        spacerItem(this)
    }
    val DividerLambda: @Composable LazyItemScope.() -> Unit = {
        dividerItem(this)
    }
    @Composable
    private fun spacerItem(item: LazyItemScope) {
        // The spacer height comes from ThemeSpacing.Spacing48.
        Z_2.a(
            modifier = E_2.i(
                modifier = Modifier,
                height = ThemeSpacing.Spacing48,
            ),
        )
    }
    @Composable
    private fun dividerItem(item: LazyItemScope) {
        H_2.c(
            color = ColorPalette.divider(),
        )
    }
    @Composable
    private fun title(item: LazyItemScope) {
        // The title text comes from the select_top_up_title resource, and its style is copied from
        // theme typography with a color from the color scheme.
        W0_2.j(
            text = stringResource(R.string.select_top_up_title),
            style = MaterialTheme.typography.g().copy(
                color = MaterialTheme.colorScheme.e(),
            ),
        )
    }
}
