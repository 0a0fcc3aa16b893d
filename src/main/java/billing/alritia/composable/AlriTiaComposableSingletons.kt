/*
 * Holds the fixed composable item bodies for the itemised bill's lazy list: the section title, the
 * empty state and two spacer sizes. Each is a lambda over LazyItemScope, and because they are vals
 * of an object, each lambda is created once and the same instance is handed to every list item
 * that uses it.
 */
package billing.alritia.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import commonui.SectionTitle
import resources.R
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing

// Item contents used by the itemised bill list.
object AlriTiaComposableSingletons {

    /**
     * Background comes before padding in the chain, so the padded area is painted too; no bottom
     * padding is set.
     */
    val titleItem: @Composable LazyItemScope.() -> Unit = {
        SectionTitle(
            modifier =
                Modifier
                    .background(ColorPalette.colorSlot6)
                    .padding(
                        start = ThemeSpacing.spacing,
                        top = ThemeSpacing.headerTopSpacing,
                        end = ThemeSpacing.spacing,
                    ),
            title = stringResource(R.string.itemised_bill_title),
            showDivider = false,
        )
    }

    val emptyItem: @Composable LazyItemScope.() -> Unit = {
        AlriTiaEmpty()
    }

    /**
     * Gap between single entries, sized by the item spacing token.
     */
    val itemGapItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(ThemeSpacing.itemSpacing))
    }

    /**
     * Larger gap between sections; it uses the same spacing token as the title's side padding.
     */
    val sectionGapItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(ThemeSpacing.spacing))
    }
}
