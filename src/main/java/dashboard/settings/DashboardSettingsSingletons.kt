/*
 * Supplies fixed item bodies for a settings lazy list as lambdas stored once in an object. Callers
 * hand the same lambda instances to the list on every composition instead of building new ones.
 * Each lambda only delegates to a private LazyItemScope extension, which draws themed text or a
 * vertical gap sized from ThemeSpacing.
 */
package dashboard.settings

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.resources3.StringResources
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing

object DashboardSettingsSingletons {

    /**
     * The lambdas take LazyItemScope as receiver so their bodies can use item-scoped modifiers
     * such as animateItem.
     */
    val headerItem: @Composable LazyItemScope.() -> Unit = { headerItemContent() }

    val currentDashboardItem: @Composable LazyItemScope.() -> Unit = { currentDashboardItemContent() }

    val labelText: @Composable LazyItemScope.() -> Unit = { labelTextItem() }

    val spacerLarge: @Composable LazyItemScope.() -> Unit = { spacerLargeItem() }

    val spacerMedium: @Composable LazyItemScope.() -> Unit = { spacerMediumItem() }

    val spacerSmall: @Composable LazyItemScope.() -> Unit = { spacerSmallItem() }


    /**
     * This is the only item here that calls animateItem, so it is the only one whose placement
     * animates when the list changes.
     */
    @Composable
    private fun LazyItemScope.currentDashboardItemContent() {
        Text(
            // Only placement changes are animated; fading in and out is turned off.
            modifier = Modifier
                .padding(bottom = ThemeSpacing.spacing6)
                .animateItem(fadeInSpec = null, fadeOutSpec = null),
            text = stringResource(StringResources.current),
            style = MaterialTheme.typography.bodyLarge.copy(
                color = ColorPalette.itemText,
                letterSpacing = 0.sp,
                lineHeight = 22.sp,
            ),
        )
    }

    /**
     * The header fills the row width and carries spacing32 above and spacing6 below through its
     * own padding.
     */
    @Composable
    private fun LazyItemScope.headerItemContent() {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = ThemeSpacing.spacing32, bottom = ThemeSpacing.spacing6),
            text = stringResource(StringResources.header),
            style = MaterialTheme.typography.titleLarge.copy(
                color = ColorPalette.headerText,
            ),
        )
    }

    /**
     * Unlike the other texts, the label takes its color from the Material color scheme's onSurface
     * rather than from ColorPalette.
     */
    @Composable
    private fun LazyItemScope.labelTextItem() {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            text = stringResource(StringResources.label),
            style = MaterialTheme.typography.bodyLarge.copy(
                color = MaterialTheme.colorScheme.onSurface,
            )
        )
    }

    /**
     * The spacers draw nothing; they only add vertical height between list items.
     */
    @Composable
    private fun LazyItemScope.spacerLargeItem() {
        Spacer(modifier = Modifier.height(ThemeSpacing.spacing6))
    }

    @Composable
    private fun LazyItemScope.spacerMediumItem() {
        Spacer(modifier = Modifier.height(ThemeSpacing.spacing32))
    }

    @Composable
    private fun LazyItemScope.spacerSmallItem() {
        Spacer(modifier = Modifier.height(ThemeSpacing.spacing32))
    }
}
