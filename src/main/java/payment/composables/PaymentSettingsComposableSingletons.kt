/*
 * Builds reusable Compose lambdas for a payment settings screen: two items for a lazy list and an
 * error banner meant to run inside an AnimatedVisibility scope. Each lambda is a property of a
 * singleton object, so it is created once and the same instance is handed out every time it is
 * read. The description item is private and reached only through its getter. The banner passes a
 * separate private text lambda to ErrorMessageText as its content.
 */
package payment.composables

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.ui.buttons.ErrorMessageText
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing
import app.ui.theme.a
import app.ui.theme.e
import app.ui.theme.f
import Za.StringResIds

// Composable lambdas shared by the payment settings screen
object PaymentSettingsComposableSingletons {

    /**
     * Unlike the description, the header also takes vertical padding.
     */
    val headerItem: @Composable LazyItemScope.() -> Unit =
        {
            val spacingRoot = Modifier.padding(horizontal = ThemeSpacing.spacing16, vertical = ThemeSpacing.spacing24)
            Text(
                text = stringResource(StringResIds.header),
                modifier = spacingRoot,
                style = MaterialTheme.typography.f()
            )
        }

    /**
     * Returns the stored lambda itself, so repeated calls give the identical instance and never
     * build a new one.
     */
    fun getDescriptionItem(): @Composable LazyItemScope.() -> Unit = descriptionItem

    private val descriptionItem: @Composable LazyItemScope.() -> Unit =
        {
            val modifier = Modifier.padding(horizontal = ThemeSpacing.spacing16)
            Text(
                text = stringResource(StringResIds.description),
                modifier = modifier,
                style = MaterialTheme.typography.a().copy(color = ColorPalette.EMPTY_TEXT)
            )
        }

    /**
     * Its AnimatedVisibilityScope receiver means it can only be used as content of an animated
     * visibility block; it has no bottom padding.
     */
    val errorBanner: @Composable AnimatedVisibilityScope.() -> Unit =
        {
            ErrorMessageText(
                modifier = Modifier.fillMaxWidth().padding(start = ThemeSpacing.spacing16, top = ThemeSpacing.spacing16, end = ThemeSpacing.spacing16),
                content = errorBannerText
            )
        }

    /**
     * Typography a() is copied so the colour and line height apply only to this text and leave the
     * shared theme style unchanged.
     */
    private val errorBannerText: @Composable () -> Unit =
        {
            Text(
                text = stringResource(StringResIds.errorMessage),
                style = MaterialTheme.typography.a().copy(
                    color = MaterialTheme.colorScheme.e(),
                    lineHeight = 22.sp
                )
            )
        }
}
