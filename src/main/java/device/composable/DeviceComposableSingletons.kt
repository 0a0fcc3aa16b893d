/*
 * Holds two composable lambdas as object properties, so every lazy list item that uses them shares
 * one instance: one draws a divider, the other a full-width text line.
 */
package device.composable

import androidx.compose.foundation.lazy.LazyItemScope
import components.DividerLine
import Za.StringResIds
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.ThemeSpacing
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource

object DeviceComposableSingletons {
    /**
     * The divider's height is fixed at spacing16 through its modifier.
     */
    val spacerLambda: @Composable() LazyItemScope.() -> Unit = { DividerLine(Modifier.height(ThemeSpacing.spacing16)) }
    val deviceItemLambda: @Composable() (LazyItemScope.() -> Unit) = @Composable {
        // The text is padded at start, end and bottom only, so it has no top padding.
        Text(
            text = stringResource(StringResIds.vd_t_benachrichtigungen),
            modifier = Modifier.fillMaxWidth()
                .padding(start = ThemeSpacing.spacing16,
                    end = ThemeSpacing.spacing16,
                    bottom = ThemeSpacing.spacing16),)
    }
}
