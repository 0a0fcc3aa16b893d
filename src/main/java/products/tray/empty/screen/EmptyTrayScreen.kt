package products.tray.empty.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable

/** The tray's start page while no tray is open: nothing to show, so the sheet takes no room. */
@Composable
fun emptyTrayScreen() = Box {}
