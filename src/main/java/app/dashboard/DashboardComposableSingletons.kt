package app.dashboard

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import bottomnavigation.bottomNavigationHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics

object DashboardComposableSingletons {
    /**
     * Shared lambda instance, so every item reuses the same content object.
     */
    val itemContent: (@Composable LazyItemScope.() -> Unit) = { itemBody() }

    @Composable
    private fun LazyItemScope.itemBody() {
        // Semantics are cleared, so accessibility services skip this bottom-navigation-height
        // item.
        Spacer(
            Modifier
                .bottomNavigationHeight()
                .clearAndSetSemantics {}
        )
    }

    private val placeholderContent: @Composable () -> Unit = {}
}
