package ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Space around the splash footer, above the navigation bar. */
val splashFooterPadding = 24.dp

/** The splash footer's text, over the splash background image. */
val splashFooterTextColor = Color.White
