/*
 * Draws a dialog header: a row with an optional back icon, a title filling the remaining width and
 * an optional close icon, then an optional subtitle and an optional divider stacked beneath it.
 * The horizontal padding on each side drops from spacing16 to spacing4 when that side shows an
 * icon.
 */
package dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.ThemeSpacing
import Za.StringResIds
import ui.composable.thenIf
import ui.icons.BackIcon
import ui.icons.CloseIcon

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun DialogHeader(
  title: String? = null,
  contentDescription: String? = title,
  modifier: Modifier = Modifier,
  clearFocus: Boolean = false,
  showBackButton: Boolean = false,
  showCloseButton: Boolean = true,
  showDivider: Boolean = false,
  onBackClick: () -> Unit = {},
  onCloseClick: () -> Unit = {},
  subtitle: String? = null,
) {
  Column {
  // The caller's modifier applies only to this row, not to the subtitle or divider. The row is at
  // least 56dp tall.
  Row(
    modifier =
      modifier
        .defaultMinSize(minHeight = 56.dp)
        .fillMaxWidth()
        .padding(
          start = if (showBackButton) ThemeSpacing.spacing4 else ThemeSpacing.spacing16,
          top = ThemeSpacing.spacing8,
          end = if (showCloseButton) ThemeSpacing.spacing4 else ThemeSpacing.spacing16,
          bottom = ThemeSpacing.spacing4,
        ),
  ) {
    if (showBackButton) {
      BackIcon(onClick = onBackClick)
    }
    // The weight of 1f lets the title take all width the icons leave, which pushes the close icon
    // to the end edge.
    Text(
      text = title.orEmpty(),
      modifier =
        Modifier.weight(1f)
          .align(Alignment.CenterVertically)
          .clearAndSetSemantics {
            // The text's own semantics are cleared. The description defaults to the title, so a
            // different value is announced instead of the visible text. If both are null, the
            // title exposes no description and is not marked as a heading.
            contentDescription?.let {
              this.contentDescription = it
              heading()
            }
          },
      style =
        MaterialTheme.typography.titleMedium.copy(
          color = MaterialTheme.colorScheme.onSurface,
          fontSize = 14.sp,
        ),
    )
    if (showCloseButton) {
      CloseIcon(
        // Optionally keeps focus navigation from moving through the close button
        modifier =
          Modifier.thenIf(clearFocus) {
            // With clearFocus set, focus moves from, back to and into the close button are all
            // cancelled.
            focusProperties {
              next = FocusRequester.Cancel
              previous = FocusRequester.Cancel
              enter = { FocusRequester.Cancel }
            }
          },
        contentDescription = stringResource(StringResIds.closeButtonLabel),
        onClick = onCloseClick,
      )
    }
  }
  // The subtitle, where given, stands under the title row with the title's start inset.
  subtitle?.let {
    Text(
      text = it,
      modifier = Modifier.padding(start = ThemeSpacing.spacing16, end = ThemeSpacing.spacing16, bottom = ThemeSpacing.spacing4),
      style = MaterialTheme.typography.bodyMedium.copy(color = MaterialTheme.colorScheme.onSurface),
    )
  }
  // The divider comes after the subtitle, so it closes the whole header.
  if (showDivider) {
    HorizontalDivider()
  }
  }
}
