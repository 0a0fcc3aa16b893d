/*
 * Draws one tappable add-on row: a remote icon, an optional title and value, and a fixed trailing
 * icon. The value is read aloud through a custom description, and both icons are hidden from
 * accessibility.
 */
package productdetails.addons.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.sp
import app.ui.icons.IconSizes
import app.ui.theme.ThemeSpacing
import app.fetch.replaceSlashes
import Za.Dimens
import Za.StringResIds
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import coil3.compose.AsyncImage
import coil3.request.ImageRequest

/**
 * Either text line may be absent. With both null, the row shows only its two icons and still
 * reacts to clicks.
 */
@Composable
internal fun ProductAddonItem(
    modifier: Modifier = Modifier,
    iconUrl: String,
    title: String? = null,
    value: String? = null,
    onClick: () -> Unit = {},
) {
    // Clickable comes before padding, so the padded area also takes taps and shows the ripple.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .shadow(
                elevation = ThemeSpacing.elevation,
                shape = MaterialTheme.shapes.medium,
            )
            .background(
                color = MaterialTheme.colorScheme.surface,
                shape = RoundedCornerShape(ThemeSpacing.spacingSmall),
            )
            .clickable { onClick() }
            .padding(horizontal = ThemeSpacing.spacing16, vertical = ThemeSpacing.spacing4),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is loaded asynchronously from iconUrl; its semantics are cleared so screen
        // readers skip it.
        AsyncImage(
			contentDescription = null,
            model = ImageRequest.Builder(LocalContext.current).data(iconUrl).build(),
            modifier = Modifier.size(IconSizes.regular).clearAndSetSemantics { },
        )
        // Weight 1f gives the text column all leftover width, which keeps the trailing icon at the
        // row's end.
        Column(
            Modifier.weight(1f).padding(start = ThemeSpacing.spacing16, end = ThemeSpacing.spacingSmall),
        ) {
            // A null title emits no Text, so the value moves up to the top of the column.
            title?.let {
                Text(
                    text = it,
                    modifier = Modifier.fillMaxWidth(),
                    style = MaterialTheme.typography.labelLarge,
                )
            }
            if (value != null) {
                // Spoken form of the value, with slashes replaced by the localized word
                val description = replaceSlashes(value, stringResource(StringResIds.slashReplacement))
                Text(
                    text = value,
                    style = MaterialTheme.typography.bodyLarge.copy(lineHeight = 22.sp),
					modifier = Modifier.fillMaxWidth().clearAndSetSemantics {
						contentDescription = description
					}
                )
            }
        }
		// Decorative trailing icon, likewise removed from the semantics tree.
		Image(
			painter = painterResource(Dimens.trailingIcon),
			contentDescription = null,
			modifier = Modifier.size(IconSizes.regular).clearAndSetSemantics { }
		)

    }
}
