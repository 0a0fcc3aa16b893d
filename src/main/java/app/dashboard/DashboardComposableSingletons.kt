/*
 * Provides a shared composable item lambda that calls Z_2.a with a modifier sized to the bottom
 * navigation height and with its semantics cleared.
 */
package app.dashboard

import G.Z_2
import I.e_2
import bottomnavigation.bottomNavigationHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics

object DashboardComposableSingletons {
    val itemContent: (@Composable e_2.() -> Unit) = { itemBody() }

    @Composable
    private fun e_2.itemBody() {
        // The empty semantics block removes this element and its children from the accessibility
        // tree.
        Z_2.a(
            Modifier
                .bottomNavigationHeight()
                .clearAndSetSemantics {}
        )
    }

    private val placeholderContent: @Composable () -> Unit = {}
}
