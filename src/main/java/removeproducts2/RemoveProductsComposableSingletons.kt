/*
 * Holds three prebuilt composable lambdas for lazy list items on the remove-products screen: a
 * section title, an info block with a title and explanatory text, and an empty-state view. Because
 * they are vals of an object, each lambda is created once and the same instance is handed to the
 * list on every recomposition.
 */
package removeproducts2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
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
import Za.StringResIds
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing

object RemoveProductsComposableSingletons {
    val sectionTitleComposable: @Composable LazyItemScope.() -> Unit = {
        RemoveProductCategoryTitle(titleResId = StringResIds.removeProductsListTitle)
    }
    val productRowComposable: @Composable LazyItemScope.() -> Unit = {
        Column {
            RemoveProductCategoryTitle(titleResId = StringResIds.removeProductsInfoTitle)
            // The description is read as its own string because clearAndSetSemantics replaces the
            // Text's semantics, so screen readers announce this description instead of the visible
            // info text.
            val description = stringResource(StringResIds.removeProductsInfoDescription)
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = ThemeSpacing.defaultSpacing)
                    .clearAndSetSemantics { contentDescription = description },
                text = stringResource(StringResIds.removeProductsInfoText),
                style = MaterialTheme.typography.a().copy(
                    color = ColorPalette.descriptionTextColor,
                    lineHeight = 22.sp
                )
            )
        }
    }
    /**
     * Shows the empty-state content through showEmptyAddedServices and uses nothing from the item
     * scope.
     */
    val emptyStateComposable: @Composable LazyItemScope.() -> Unit = {
        showEmptyAddedServices()
    }
}
