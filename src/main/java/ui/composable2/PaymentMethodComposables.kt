/*
 * Supplies three composable lambdas for a lazy list of payment methods: a header that draws
 * nothing, a padded full-width divider and a full-width title. Each lambda forwards to a private
 * function, so callers pass these stored values as item content rather than building new lambdas.
 */
package ui.composable2

import Za.StringResIds
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.HorizontalDivider
import app.ui.theme.a
import app.ui.theme.d
import app.ui.theme.e

object PaymentMethodComposables {

    val headerLambda: @Composable () -> Unit = { headerContent() }

    val dividerLambda: @Composable (LazyItemScope) -> Unit = { dividerContent(it) }

    val titleLambda: @Composable (LazyItemScope) -> Unit = { titleContent(it) }

    @Composable
    private fun titleContent(item: LazyItemScope) {
        val modifier = Modifier.fillMaxWidth()
        // The title is resolved from resources during composition, so it follows the current
        // locale and configuration.
        val starter = stringResource(StringResIds.paymentMethodsTitle)
        Text(
            text = starter,
            modifier = modifier,
            color = MaterialTheme.colorScheme.e(),
            style = MaterialTheme.typography.a().copy(
                fontWeight = FontWeight.Companion.d(),
            )
        )
    }

    @Composable
    private fun dividerContent(item: LazyItemScope) {
        // The positional arguments are horizontal then vertical, so the divider gets no side inset
        // and ThemeSpacing.spacing4 above and below.
        val modifier = Modifier.padding(0.dp, ThemeSpacing.spacing4)
        HorizontalDivider(
            modifier = modifier,
            color = ColorPalette.colorSlot7
        )
    }


    @Composable
    private fun headerContent() {
        // Renders nothing.
    }
}
