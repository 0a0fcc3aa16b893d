/*
 * Holds fixed composable lambdas for the addon details screen. Each is created once as a val, so
 * every caller gets the same instance. Public lambdas supply lazy-list spacer and divider items
 * and an animated price disclaimer; private ones wrap a name, a description and a privacy block
 * built from fixed sample values. Each lambda only forwards to a private composable below.
 */
package app.addons.details

import addon.ui2.PriceLabel
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing

/**
 * Shared composable lambdas for the addon details screen.
 */
object DalviNexComposableSingletons {

    /**
     * The LazyItemScope receiver lets this be passed directly as item content in a lazy list.
     */
    val spacerItemLambda: @Composable LazyItemScope.() -> Unit = { spacerItem() }

    val dividerItemLambda: @Composable LazyItemScope.() -> Unit = { dividerItem() }

    /**
     * The AnimatedVisibilityScope receiver means this serves as content of an AnimatedVisibility
     * block.
     */
    val priceDisclaimerLambda: @Composable AnimatedVisibilityScope.() -> Unit = { animatedVisibilityContent() }

    private val nameTextLambda: @Composable () -> Unit = { nameTextItem() }

    private val descriptionTextLambda: @Composable () -> Unit = { descriptionTextItem() }

    private val wrapperContentLambda: @Composable () -> Unit = { wrapperContent() }

    @Composable
    private fun LazyItemScope.spacerItem() {
        // The Spacer has no size of its own; its height comes only from spacing8 padding above and
        // below.
        Spacer(
            modifier = Modifier.padding(vertical = ThemeSpacing.spacing8)
        )
    }

    @Composable
    private fun LazyItemScope.dividerItem() {
        // spacing16 padding applies on all four sides, insetting the line from both edges.
        HorizontalDivider(
            modifier = Modifier.padding(ThemeSpacing.spacing16),
            color = ColorPalette.colorSlot6
        )
    }

    @Composable
    private fun wrapperContent() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            content = {
                renderPrivacy(false, {}, {}, {})
            }
        )
    }

    @Composable
    private fun nameTextItem() {
        renderName(
            name = "Addon Name"
        )
    }

    @Composable
    private fun AnimatedVisibilityScope.animatedVisibilityContent() {
        renderPriceTypeDisclaimer(
            priceType = PriceLabel.PriceIncludesAbove.create()
        )
    }

    @Composable
    private fun descriptionTextItem() {
        renderDescription(
            description = "Addon Description"
        )
    }
}
