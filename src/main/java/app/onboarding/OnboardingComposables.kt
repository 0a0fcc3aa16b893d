/*
 * Provides two full-screen layout wrappers for onboarding. One is a surface-coloured column that
 * shows a circular progress loader at the top centre. The other is a box that fills the screen
 * with a background colour, can draw a cropped decorative image, and then places the caller's
 * content over it.
 */
package app.onboarding

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import app.ui.loader.CircularProgressLoader
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing

/**
 * The loader gets the text and sits at the top centre, with 16-unit horizontal padding inside the
 * surface background.
 */
@Composable
fun CircularProgressLoaderScreen(text: String) {
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.surface)
                .padding(
                    horizontal = ThemeSpacing.spacing16,
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressLoader(text)
    }
}

/**
 * The caller's modifier comes first, and fillMaxSize and the background are chained after it.
 */
@Composable
internal fun OnboardingBackgroundScreen(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int? = null,
    content: @Composable () -> Unit,
) {
    Box(
        modifier =
            modifier
                .fillMaxSize()
                .background(ColorPalette.colorSlot6),
        contentAlignment = Alignment.TopStart,
    ) {
        // When iconRes is null, only the background colour shows behind the content.
        // ContentScale.Crop scales the image to cover the whole box and cuts off the edges that
        // overflow.
        if (iconRes != null) {
            // Decorative image, hidden from accessibility services
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier =
                    Modifier
                        .fillMaxSize()
                        .clearAndSetSemantics {},
                contentScale = ContentScale.Crop,
            )
        }

        // A Box draws its children in order, so content called after the image appears above it,
        // aligned to the top-start corner.
        content()
    }
}
