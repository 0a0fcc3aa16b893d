/*
 * Describes a dashboard section by title, order, border flag and click handler, and each subtype
 * draws its own body through the composable Content.
 */
package app.dashboard.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.actions.OneArgFunction
import Za.Dimens
import Za.StringResIds
import util.model.TextBuilder

sealed class DashboardSectionUiType(
    val title: TextBuilder?,
    val order: Int,
    val bordered: Boolean,
    val onSectionClick: OneArgFunction,
) {

    /**
     * A fixed section whose title and order come from resource constants; only the border flag,
     * which defaults to true, and the click handler vary.
     */
    data class CytaVisionSection(
        private val onDashboardSectionClick: OneArgFunction,
        private val hasBorder: Boolean = true,
    ) : DashboardSectionUiType(
        title = TextBuilder.ResourceText(StringResIds.sectionTitle, customText = StringResIds.sectionCustomText),
        order = Dimens.dashboardSectionIcon,
        bordered = hasBorder,
        onSectionClick = onDashboardSectionClick,
    ) {
        @Composable
        override fun Content() {
            // Resolves the description string inside composition, so it uses the current
            // resources.
            val sectionContentText = stringResource(
                StringResIds.sectionDescription,
            )
            // Copies bodyMedium with the theme's onSurface color so the text matches the surface
            // it sits on.
            Text(
                text = sectionContentText,
                style = MaterialTheme.typography.bodyMedium.copy(color = MaterialTheme.colorScheme.onSurface),
            )
        }
    }

    @Composable
    abstract fun Content()
}
