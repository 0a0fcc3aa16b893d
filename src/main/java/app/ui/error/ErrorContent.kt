/*
 * Two plain error layouts sit inside an object, so their names do not clash with the top-level
 * ErrorContent functions of this package. The retry variant in ErrorContentWithRetry.kt reaches
 * this ErrorContent through the object's name and passes an empty description.
 */
package app.ui.error

import Za.Dimens
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import app.ui.buttons.button

/**
 * The error composables that callers reach through the object's name.
 */
object ErrorComposables {

    /**
     * An error in place of a screen's content: the error image, its title and description, and the
     * button only where showButton is set.
     */
    @Composable
    fun ErrorContent(
        title: String,
        description: String,
        buttonText: String,
        modifier: Modifier = Modifier,
        imageModifier: Modifier = Modifier,
        showButton: Boolean = true,
        onButtonClick: () -> Unit = {},
    ) {
        // Centring needs room that the caller's modifier gives the column; without a size or fill,
        // the column wraps its children and Center has no spare space to use.
        Column(modifier, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            // A null content description keeps screen readers from announcing the image; callers
            // size it through imageModifier.
            Image(painterResource(Dimens.errorIcon), contentDescription = null, modifier = imageModifier)
            Text(text = title, style = MaterialTheme.typography.titleLarge, textAlign = TextAlign.Center)
            // Always emitted, so an empty description still adds an empty Text.
            Text(text = description, style = MaterialTheme.typography.bodyLarge, textAlign = TextAlign.Center)
            // With showButton false, buttonText and onButtonClick are never read.
            if (showButton) button(text = buttonText, onClick = onButtonClick)
        }
    }

    /** An error shown in a list, written plainly: its title over its message. */
    @Composable
    fun errorBanner(modifier: Modifier = Modifier, title: String, message: String) {
        // With no vertical arrangement, image or button, the banner is only as tall as its two
        // texts.
        Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text = title, style = MaterialTheme.typography.titleLarge, textAlign = TextAlign.Center)
            Text(text = message, style = MaterialTheme.typography.bodyLarge, textAlign = TextAlign.Center)
        }
    }
}
