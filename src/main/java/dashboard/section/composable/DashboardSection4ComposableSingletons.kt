/*
 * Holds a composable lambda that calls sectionEmptyRow in a ColumnScope, kept as an object field
 * so every access returns the same instance.
 */
package dashboard.section.composable

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal object DashboardSection4ComposableSingletons {
    val firstEmptyRowContent: @Composable ColumnScope.() -> Unit = { sectionEmptyRow(this) }

    private val secondEmptyRowContent: @Composable ColumnScope.() -> Unit = { sectionEmptyRow(this) }
}
