/*
 * Supplies one shared divider lambda for lazy list items; the background is applied before the
 * padding, so the background colour also fills the top gap above the divider line.
 */
package app.inbox.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing

/**
 * Because this is an object, the lambda is created once and the same instance is reused wherever
 * it is referenced.
 */
internal object InboxComposableSingletons {
    // Divider item placed between inbox list entries.
    val itemDivider: @Composable LazyItemScope.() -> Unit = {
        Divider(
            modifier = Modifier
                .background(MaterialTheme.colors.background)
                .padding(top = ThemeSpacing.spacing4),
            color = ColorPalette.colorSlot6,
        )
    }
}
