package layout

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Modifier

/** A full screen's content: the whole window, padded inside the system bars. */
fun Modifier.screenPadding(): Modifier = fillMaxSize().systemBarsPadding()
