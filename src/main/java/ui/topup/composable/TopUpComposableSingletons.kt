/*
 * Holds composable lambdas for the top-up screen in one object, so each lambda is created once and
 * reused. The public title shows a tinted icon and a hint-coloured text in a row and exposes the
 * whole row to accessibility as one node with a single content description. The two private
 * lambdas build a footer and a button, wiring their callbacks to private helpers that either do
 * nothing or return true.
 */
package ui.topup.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import app.resources3.DrawableResIds
import Za.StringResIds
import app.ui.dimens.IconDimens
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing

object TopUpComposableSingletons {
    private fun noOpFirst() {}

    private fun noOpSecond() {}

    /**
     * Both return true with no condition, so the footer built below gets callbacks that report
     * true each time they are called.
     */
    private fun alwaysTrueFirst(): Boolean = true

    private fun alwaysTrueSecond(): Boolean = true

    private fun noOpDialogAction() {}

    val titleComposable: @Composable () -> Unit =
        {
            val label = stringResource(StringResIds.titleDescription)
            Row(
                modifier =
                    Modifier
                        .padding(ThemeSpacing.itemSpacing)
                        .clearAndSetSemantics { setLabelSemantics(label) },
                horizontalArrangement = Arrangement.spacedBy(ThemeSpacing.itemSpacing),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(DrawableResIds.titleIcon),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .size(IconDimens.iconSize)
                            .clearAndSetSemantics { clearSemantics() },
                    tint = ColorPalette.hintColor,
                )
                Text(
                    text = stringResource(StringResIds.titleText),
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.bodyLarge.copy(
                        color = ColorPalette.hintColor
                    ),
                )
            }
        }

    private val sheetComposable: @Composable () -> Unit =
        {
            selectDependantFooter(
                onFirst = { alwaysTrueFirst() },
                onSecond = { alwaysTrueSecond() },
                onThird = { noOpFirst() },
                onFourth = { noOpSecond() },
                modifier = Modifier.padding(ThemeSpacing.sheetPadding),
            )
        }

    private val dialogComposable: @Composable () -> Unit =
        {
            melsaVikButton(
                onClick = { noOpDialogAction() },
            )
        }

    private fun SemanticsPropertyReceiver.setLabelSemantics(label: String) {
        contentDescription = label
    }

    private fun SemanticsPropertyReceiver.clearSemantics() = Unit
}
