/*
 * Holds one reusable lambda that draws the bill details sticky header with a fixed title string
 * resource, ignoring its Int argument.
 */
package app.billing.details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import billing.composables.BillComposables
import Za.StringResIds

internal object ComposableSingletons {
    // Content of the bill details sticky header
    val stickyHeader: @Composable LazyItemScope.(Int) -> Unit = { _ ->
        BillComposables.BillBasicStickyHeader(title = stringResource(StringResIds.billDetailsHeader))
    }
}
