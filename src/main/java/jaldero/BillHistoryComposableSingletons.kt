/*
 * Holds one sticky header composable for lazy lists, which shows a localized title through
 * billBasicStickyHeader.
 */
package jaldero

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import Za.StringResIds
import billing.composables.billBasicStickyHeader

internal object BillHistoryComposableSingletons {
    /**
     * Stored as an object property, so every access returns this same lambda instance.
     */
    val stickyHeaderComposable: @Composable LazyItemScope.(Int) -> Unit = { index ->
        val headerRes = stringResource(StringResIds.stickyHeaderTitle)
        val headerContent = headerRes
        billBasicStickyHeader(text = headerContent)
    }
}
