/*
 * Provides a reusable lazy-list item composable that lays out a divider and a text decoration in a
 * full-width column aligned to the top start.
 */
package jaldero

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.theme.jaldeRoHeight

internal object JaldeRoComposableSingletons {
    /**
     * Because this is an object property, every access returns the same lambda. The column's
     * height is fixed to the theme value jaldeRoHeight, so its children never change the item's
     * size.
     */
    val jaldeRoComposable: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth().height(jaldeRoHeight),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Divider is drawn before the text decoration, stacking them top-down at a fixed
            // jaldeRoHeight.
            bottomDivider()
            bottomTextDecoration()
        }
    }
}
