/*
 * Holds a single reusable lazy-list item that shows the dependant label in the on-surface colour,
 * with spacing below it.
 */
package app.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import app.resources.DependantResourceIds
import app.ui.theme.ThemeSpacing

internal object SelectDependantComposableSingletons {
    /**
     * Because this is a val on an object, every caller gets the same lambda instance.
     */
    val itemContent: @Composable LazyItemScope.() -> Unit = {
        val contentDescription = stringResource(DependantResourceIds.contentDescriptionId)

        Text(
            text = stringResource(DependantResourceIds.labelId),
            modifier = Modifier
                .padding(bottom = ThemeSpacing.spacing8)
                .clearAndSetSemantics { this.contentDescription = contentDescription },
            style = MaterialTheme.typography.bodyMedium
                .copy(color = MaterialTheme.colorScheme.onSurface),
        )
    }
}
