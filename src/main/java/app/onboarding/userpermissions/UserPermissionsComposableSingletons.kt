/*
 * Holds one stored composable lambda for a lazy list item that draws the user-permissions header
 * and description text, both in the surface-content colour. The lambda is created once in the
 * object and forwards to a private extension, so callers always get the same instance.
 */
package app.onboarding.userpermissions

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.ui.theme.ThemeSpacing
import Za.StringResIds

internal object UserPermissionsComposableSingletons {
    val composable: @Composable LazyItemScope.() -> Unit = { content() }

    @Composable
    @JvmStatic
    private fun LazyItemScope.content() {
        // The chained padding calls add 16 at the bottom and 16 on each side; the description
        // below sets 24 at the bottom instead.
        Text(
            text = stringResource(id = StringResIds.userPermissionsHeader),
            modifier = Modifier
                .padding(bottom = ThemeSpacing.spacing16)
                .padding(horizontal = ThemeSpacing.spacing16),
            style = MaterialTheme.typography.titleMedium.copy(color = MaterialTheme.colorScheme.onSurface),
        )
        Text(
            text = stringResource(id = StringResIds.userPermissionsDescription),
            modifier = Modifier
                .padding(start = ThemeSpacing.spacing16, end = ThemeSpacing.spacing16, bottom = ThemeSpacing.spacing24),
            style = MaterialTheme.typography.bodyMedium.copy(
                color = MaterialTheme.colorScheme.onSurface,
                lineHeight = 22.sp
            ),
        )
    }
}
