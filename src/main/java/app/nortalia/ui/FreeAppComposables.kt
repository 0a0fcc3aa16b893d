/*
 * Renders a list of free apps as one elevated, rounded card with one row per app. Each row shows
 * the app icon loaded asynchronously with Coil, the app name, and a button whose label depends on
 * whether the app is installed. Tapping the button passes the app's package name and store URL
 * through launchAppLink to openAppOrStore. Dividers separate the rows, and none follows the last
 * row.
 */
package app.nortalia.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.fetch.openAppOrStore
import app.nortalia.item.FreeAppItem
import Za.StringResIds
import components.ComponentSizes
import app.ui.buttons.button
import app.ui.theme.ColorPalette.colorSlot11
import app.ui.theme.ColorPalette.colorSlot6
import app.ui.theme.contentVerticalPadding
import app.ui.theme.ThemeSpacing.cornerRadius
import app.ui.theme.iconBackgroundColor
import app.ui.theme.ThemeSpacing.spacing16
import app.ui.theme.ThemeSpacing.spacing4
import app.ui.theme.ThemeSpacing.spacing8
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade

/**
 * Stateless composable: everything it shows comes from the apps list, so a new list redraws the
 * card. An empty list still draws the empty padded card.
 */
@Composable
fun NortaLiaSection(
    apps: List<FreeAppItem>
) {
    // Modifier order matters here. The first padding acts as an outer margin, so the shadow and
    // surface background sit inset, and the last padding insets the rows within the background.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = spacing16,
                vertical = spacing8
            )
            .shadow(
                elevation = spacing4,
                shape = MaterialTheme.shapes.medium
            )
            .background(
                color = MaterialTheme.colorScheme.surface,
                shape = RoundedCornerShape(cornerRadius)
            )
            .padding(
                horizontal = spacing16,
                vertical = contentVerticalPadding
            )
    ) {
        // The index is used only to decide where dividers go.
        apps.forEachIndexed { index, appItem ->

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Builds a Coil request for each row, with crossfade. The clip comes before the
                // background, so the icon background colour is rounded too. The null content
                // description leaves the icon out of accessibility.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(appItem.iconUrl)
                        .crossfade(true)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier
                        .size(ComponentSizes.iconSize)
                        .clip(RoundedCornerShape(cornerRadius))
                        .background(iconBackgroundColor)
                )

                // weight(1f) gives the name all the width left after the fixed-size icon and the
                // button, which pushes the button to the end of the row.
                Text(
                    text = appItem.name,
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = spacing16),
                    style = MaterialTheme.typography.bodyLarge.copy(color = colorSlot11)
                )

                // The context is read here, during composition, because the onClick lambda below
                // runs outside composition and cannot read LocalContext itself.
                val context = LocalContext.current

                val buttonText = stringResource(
                    if (appItem.isAppInstalled) {
                        StringResIds.openLabel
                    } else {
                        StringResIds.installLabel
                    }
                )

                button(
                    text = buttonText,
                    horizontalPadding = 0.dp,
                    onClick = {
                        context.launchAppLink(appItem)
                    }
                )
            }

            // Comparing with lastIndex puts dividers only between rows. For three apps, dividers
            // follow indexes 0 and 1, and a single-app list gets none.
            if (index != apps.lastIndex) {
                Divider(
                    modifier = Modifier.padding(
                        vertical = spacing4
                    ),
                    color = colorSlot6
                )
            }
        }
    }
}

/**
 * Adapts a FreeAppItem to openAppOrStore, using the item's Android package name and store URL. It
 * is private, so only the button above calls it.
 */
private fun Context.launchAppLink(appItem: FreeAppItem) {
    openAppOrStore(
        packageName = appItem.androidPackageName,
        appUrl = appItem.androidStoreUrl
    )
}
