package app.ui.buttons

import androidx.compose.foundation.layout.E_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.loader.CircularProgressLoader

/**
 * Holds the text so the animated block renders the loader with it.
 */
internal class AnimatedContentBlock(val loadingText: String) {
    @Composable
    fun animatedContent() {
        CircularProgressLoader(
            loadingText, E_2.f(Modifier, 0f, 1, null)
        )
    }
}
