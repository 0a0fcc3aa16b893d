package dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import app.fetch.replaceDashes
import app.fetch.spaceOutDigits
import app.ui.buttons.button
import app.ui.buttons.outlinedButton
import app.ui.theme.ThemeSpacing
import ui.composable.removeSymmetricPadding

/**
 * Both dialog overloads take this for every click callback, so a lambda passed to either one
 * matches it without wrapping.
 */
typealias ClickAction = () -> Unit

/**
 * Composable function for a "generic" dialog that stacks a title, text, and two buttons vertically.
 *
 * @param modifier Applied to the root Column.
 * @param title Displays on the top of the dialog.
 * @param text Displays underneath the title.
 * @param confirmText Confirm button label.
 * @param dismissText Dismiss button label.
 * @param titleContentDescription Semantics that override (but do not replace) the text shown for
 * the [title] when it comes to accessibility (screen-reader).  If `null` is given, the semantics
 * will be empty.
 * @param textContentDescription Semantics that override (but do not replace) the text shown for
 * the [text] when it comes to accessibility (screen-reader).  If `null` is given, the semantics
 * will be empty.
 * @param onConfirmClick Fired when confirm button is tapped.
 * @param onDismissClick Fired when dismiss button is tapped.
 */
@Composable
fun ConfirmationDialog(
  modifier: Modifier = Modifier,
  title: String? = null,
  text: String? = null,
  confirmText: String? = null,
  dismissText: String? = null,
  titleContentDescription: String? = title,
  textContentDescription: String? = text,
  onConfirmClick: ClickAction = {},
  onDismissClick: ClickAction = {},
) {
  // Unlike the header variant, this Column adds no background, width or padding of its own, so the
  // caller's modifier decides all of that.
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // A null title leaves the row out entirely rather than drawing an empty Text.
    if (title != null) {
      Text(
        text = title,
        modifier = Modifier
          .padding(end = ThemeSpacing.spacing32)
          .clearAndSetSemantics {
            // clearAndSetSemantics drops the visible text from the accessibility tree, so a null
            // description leaves the title unread. By default the description equals the title, so
            // it is read with its digits spaced out.
            if (titleContentDescription != null) {
              contentDescription = titleContentDescription.spaceOutDigits()
            }
          },
        style = MaterialTheme.typography.headlineSmall.copy(color = MaterialTheme.colorScheme.onSurface),
      )
    }
    if (text != null) {
      Text(
        text = text,
        modifier = Modifier
          .padding(top = ThemeSpacing.spacing16)
          .clearAndSetSemantics {
            // Unlike the title, a null description still sets a description, but an empty one, so
            // the text is also unread.
            contentDescription = (textContentDescription ?: "").replaceDashes()
          },
        style = MaterialTheme.typography.bodyLarge,
      )
    }

    // This gap is always added, even when neither button is shown.
    Spacer(modifier = Modifier.height(ThemeSpacing.spacing48))

    // The gap between the buttons comes from the dismiss button's top padding, so it exists only
    // when both buttons are shown.
    if (confirmText != null) {
      button(
        text = confirmText,
        onClick = onConfirmClick,
        modifier = Modifier.fillMaxWidth(),
      )
    }
    if (dismissText != null) {
      outlinedButton(
        text = dismissText,
        onClick = onDismissClick,
        modifier = Modifier.fillMaxWidth().padding(top = ThemeSpacing.spacing16),
      )
    }
  }
}

/**
 * Composable function for a dialog that stacks vertically a header that contains a title with a
 * close button, headline, body and two buttons.
 *
 * @param modifier Applied to the root Column.
 * @param title Displays in the header together with the close button.
 * @param headline Displayed below the title.
 * @param body Detailed text description.
 * @param confirmText Confirm button label.
 * @param dismissText Dismiss button label.
 * @param headlineContentDescription Semantics that override (but do not replace) the text shown for
 * the [headline] when it comes to accessibility (screen-reader). If `null` is given, the semantics
 * will be empty.
 * @param bodyContentDescription Semantics that override (but do not replace) the text shown for the
 * [body] when it comes to accessibility (screen-reader). If `null` is given, the semantics will be
 * empty.
 * @param onConfirmClick Fired when confirm button is tapped.
 * @param onDismissClick Fired when dismiss button is tapped.
 * @param onCloseClick Fired when the close button in the header is tapped.
 */
@Composable
fun ConfirmationDialog(
  modifier: Modifier = Modifier,
  title: String? = null,
  headline: String? = null,
  body: String? = null,
  confirmText: String? = null,
  dismissText: String? = null,
  headlineContentDescription: String? = headline,
  bodyContentDescription: String? = body,
  onConfirmClick: ClickAction = {},
  onDismissClick: ClickAction = {},
  onCloseClick: ClickAction,
) {
  // The background is rounded only on the top corners, and the padding has no top value, so the
  // header sits flush against the top edge.
  Column(
    modifier = modifier
      .fillMaxWidth()
      .background(
        MaterialTheme.colorScheme.surface,
        shape = RoundedCornerShape(
          topStart = ThemeSpacing.spacing8,
          topEnd = ThemeSpacing.spacing8,
        ),
      )
      .padding(
        start = ThemeSpacing.spacing16,
        end = ThemeSpacing.spacing16,
        bottom = ThemeSpacing.spacing32,
      ),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // Header with the title and the close button; it cancels the dialog's horizontal padding.
    DialogHeader(
      title = title,
      modifier = Modifier.removeSymmetricPadding(paddingValue = ThemeSpacing.spacing16),
      onCloseClick = onCloseClick,
    )
    // This mirrors the title handling of the other overload. A null description means the headline
    // is unread, while the default spaces out its digits.
    if (headline != null) {
      Text(
        text = headline,
        modifier = Modifier
          .padding(end = ThemeSpacing.spacing32)
          .clearAndSetSemantics {
            if (headlineContentDescription != null) {
              contentDescription = headlineContentDescription.spaceOutDigits()
            }
          },
        style = MaterialTheme.typography.headlineSmall.copy(color = MaterialTheme.colorScheme.onSurface),
      )
    }
    // A null description becomes an empty description, so the body is silenced rather than read as
    // its visible text.
    if (body != null) {
      Text(
        text = body,
        modifier = Modifier
          .padding(top = ThemeSpacing.spacing16)
          .clearAndSetSemantics {
            // The dashes are replaced only in the spoken description; the body on screen keeps its
            // original text.
            contentDescription = (bodyContentDescription ?: "").replaceDashes()
          },
        style = MaterialTheme.typography.bodyLarge,
      )
    }

    Spacer(modifier = Modifier.height(ThemeSpacing.spacing48))

    // Here the gap between the buttons is the confirm button's bottom padding, the reverse of the
    // other overload, so a lone confirm button still carries 16 of extra space below it.
    if (confirmText != null) {
      button(
        text = confirmText,
        onClick = onConfirmClick,
        modifier = Modifier
          .fillMaxWidth()
          .padding(bottom = ThemeSpacing.spacing16),
      )
    }
    // onCloseClick has no default, so a call that omits it resolves to the first overload instead
    // of this one.
    if (dismissText != null) {
      outlinedButton(
        text = dismissText,
        onClick = onDismissClick,
        modifier = Modifier.fillMaxWidth(),
      )
    }
  }
}
