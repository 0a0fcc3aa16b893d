/*
 * Holds one lazy-list item lambda that adds a vertical Spacer of ThemeSpacing.spacing24 height;
 * because it is a val in an object, every caller shares the same lambda instance.
 */
package app.topup.selectoffering

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.ThemeSpacing

internal object ComposableSingletons {

    val itemComposable: @Composable LazyItemScope.() -> Unit = {

        Spacer(
            Modifier.height(
                ThemeSpacing.spacing24,
            )
        )
    }

}
