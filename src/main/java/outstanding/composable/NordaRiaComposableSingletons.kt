/*
 * Keeps one reusable composable lambda that renders a basic sticky header titled from a string
 * resource.
 */
package outstanding.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import billing.composables.billBasicStickyHeader
import Za.StringResIds

// Sticky header content for the outstanding bills list.
internal object NordaRiaComposableSingletons {
    /**
     * The Int argument is unused, so every index shows the same header.
     */
    val `lambda-1564439958`: @Composable LazyItemScope.(Int) -> Unit = {
        billBasicStickyHeader(stringResource(StringResIds.nordaRiaStickyHeader))
    }
}
