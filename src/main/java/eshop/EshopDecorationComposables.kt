/*
 * Draws a decorative banner with a custom Layout: a colored band behind a title, with a square
 * image below the title. The measure block destructures the three children in declaration order
 * (background, title, image), so reordering the content breaks the layout. The band covers the
 * title plus only the iconSize fraction of the image height, leaving the rest of the image below
 * it.
 */
package eshop

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing
import app.ui.theme.b
import app.ui.theme.e
import app.ui.theme.g

@Composable
fun EshopDecoration(
    title: String,
    description: String = title,
    @DrawableRes icon: Int,
    iconSize: Float,
    modifier: Modifier = Modifier,
) {

    Layout(
        modifier = modifier,
        content = {
            Spacer(
                modifier = Modifier
                    .background(ColorPalette.colorSlot6)
            )
            Text(
                modifier = Modifier
                    .padding(start = ThemeSpacing.spacing32, end = ThemeSpacing.spacing32, top = ThemeSpacing.spacing32)
                    .clearAndSetSemantics { contentDescription = description },
                text = title,
                style = MaterialTheme.typography.g(),
                color = MaterialTheme.colorScheme.e(),
            )
            Image(
                modifier = Modifier
                    .padding(horizontal = ThemeSpacing.horizontalSpacing)
                    .aspectRatio(1F)
                    .clearAndSetSemantics { },
                painter = painterResource(id = icon),
                contentDescription = null,
                contentScale = ContentScale.b(),
            )
        },
    ) { measurables, constraints ->
        val (backgroundMeasurable, titleMeasurable, imageMeasurable) = measurables
        // The title gets the incoming constraints unchanged, and its 32 spacing top padding counts
        // in its measured height.
        val title = titleMeasurable.measure(constraints)
        // Caps the image width at 450 dp, or at the available width when that is narrower.
        val finalMaxWidth = minOf(constraints.maxWidth, 450.dp.roundToPx())

        // Only the width is fixed here; aspectRatio(1F) makes the image roughly as tall as it is
        // wide.
        val image = imageMeasurable.measure(Constraints.fixedWidth(finalMaxWidth))
        // The background covers the title and only the iconSize fraction of the image height.
        val backgroundHeight = title.height + image.height * iconSize + ThemeSpacing.spacing32.toPx()
        // Constraints.fixed needs a bounded maximum width. Example: a 200 px title, an 800 px
        // image, iconSize 0.5 and a 64 px spacing give a band 200 + 400 + 64 = 664 px tall.
        val background = backgroundMeasurable.measure(Constraints.fixed(constraints.maxWidth, backgroundHeight.roundToInt()))
        // The full image height counts here, so the same numbers give 200 + 800 + 64 = 1064 px.
        val announceHeight = title.height + image.height + ThemeSpacing.spacing32.toPx()
        layout(constraints.maxWidth, announceHeight.roundToInt()) {
            // The background is placed first so it is drawn behind the title at the same origin.
            background.place(0, 0)
            title.place(0, 0)
            // Centers the image horizontally, for example x = 1080 / 2 - 900 / 2 = 90, and places
            // it one spacing below the title.
            image.place(constraints.maxWidth / 2 - finalMaxWidth / 2, ThemeSpacing.spacing32.roundToPx() + title.height)
        }
    }

}
