/*
 * Draws the product details header: a full-width row of capped height, holding a rename control
 * that takes the spare width and a close button at its end. The caller supplies the title, the
 * enabled flag and both click callbacks. Colours default to the theme's onSurface and surface. The
 * title is resolved twice, once as the visible label and once inside a spoken description that
 * carries a rename suffix.
 */
package productdetails

import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import button.CloseButton
import dimens.headerPadding
import dimens.headerStartPadding
import dimens.headerTopPadding
import label.RenameView
import net.landevan.meltalix.R
import util.model.TextBuilder as UiText
import textformat.replaceDashes
import app.fetch.spaceOutDigits
import androidx.compose.ui.text.style.TextAlign

@Composable
fun ProductDetailsScreenHeader(
    titleText: UiText,
    enabled: Boolean,
    onCloseClick: () -> Unit,
    onRenameClick: () -> Unit,
    modifier: Modifier = Modifier,
    textColor: Color = MaterialTheme.colorScheme.onSurface,
    backgroundColor: Color = MaterialTheme.colorScheme.surface
) {
    // Height is capped at 56dp, not fixed. Start and top padding use their own dimens, while end
    // and bottom share headerPadding. Children align to the top unless they override it.
    Row(
        modifier = modifier
            .heightIn(max = 56.dp)
            .fillMaxWidth()
            .background(backgroundColor)
            .padding(
                start = headerStartPadding,
                top = headerTopPadding,
                end = headerPadding,
                bottom = headerPadding,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        val titleTextPayload = titleText.resolve()
        // The description is the title, one space, then the rename suffix. The whole joined string
        // then passes through spaceOutDigits and replaceDashes, while the visible label keeps the
        // raw resolved title.
        val renameViewContentDescription = buildString {
            append(titleText.resolve())
            append(" ")
            append(stringResource(R.string.rename_description_suffix))
        }.spaceOutDigits().replaceDashes()

        // weight(1f) gives this view all the width the close button leaves. When disabled, the
        // glyph is null, so no rename icon is drawn.
        RenameView(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically)
                .padding(horizontal = headerPadding),
            labelText = titleTextPayload,
            contentDescription = renameViewContentDescription,
            glyph = if (enabled) R.drawable.ic_rename else null,
            enabled = enabled,
            labelTextStyle = MaterialTheme.typography.labelLarge.copy(
                color = textColor,
                textAlign = TextAlign.Center,
            ),
            onClick = onRenameClick,
        )
        // It uses the same textColor as the label and is not gated by enabled, so closing stays
        // available while renaming is off.
        CloseButton(onClose = onCloseClick, tint = textColor)
    }
}
