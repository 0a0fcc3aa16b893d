/*
 * Holds a loading label and draws a CircularProgressLoader with it, filling all the space its
 * caller allows.
 */
package app.ui.buttons

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.loader.CircularProgressLoader

internal class AnimatedContentBlock(val loadingText: String) {
    @Composable
    fun animatedContent() {
        CircularProgressLoader(
            loadingText, Modifier.fillMaxSize()
        )
    }
}
