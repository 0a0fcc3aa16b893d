package bottomnavigation

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier

/** Keeps a bottom bar clear of the system's navigation bar. */
fun Modifier.bottomNavigationPadding(): Modifier = navigationBarsPadding()
