/*
 * Keeps composable lambdas for a products tray list as single shared objects, so each
 * recomposition can pass the same instances. They supply a bottom spacer item, a sticky header and
 * a notice for an animated-visibility block. None of them read their scope receiver or parameters.
 */
package products.tray

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import Za.StringResIds
import app.ui.theme.ThemeColors
import app.ui.theme.ThemeSpacing

@Suppress("UnusedReceiverParameter")
object ProductsTraySectionComposableSingletons {


    @Suppress("UnusedReceiverParameter")
    val itemLambda: @Composable (LazyItemScope.() -> Unit) = @Composable {
        // Adds a fixed spacing128 gap as its own list item.
        Spacer(Modifier.height(ThemeSpacing.spacing128))
    }

    /**
     * The Int argument is ignored, so every header position renders the same ProductsTrayHeader.
     */
    @Suppress("UnusedReceiverParameter")
    val stickyHeaderLambda: @Composable (LazyItemScope.(Int) -> Unit) = @Composable {
        ProductsTrayHeader()
    }

    @Suppress("UnusedReceiverParameter")
    val animatedVisibilityLambda: @Composable (AnimatedVisibilityScope.() -> Unit) = @Composable {
        // fillMaxWidth followed by a centered wrapContentWidth lets the notice hug its text in the
        // middle of the row. The padding before background offsets it, the padding after it sits
        // inside the rounded outline, and the 60 percent corners round the ends into a pill.
        Text(
            text = stringResource(StringResIds.productsTrayNotice),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentWidth(Alignment.CenterHorizontally)
                .padding(start = ThemeSpacing.spacing24)
                .background(ThemeColors.noticeBackground, RoundedCornerShape(60))
                .padding(vertical = ThemeSpacing.spacing16, horizontal = ThemeSpacing.noticeHorizontalPadding),
            style = MaterialTheme.typography.bodyMedium.copy(
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
            ),
        )
    }
}
