/*
 * Plain dp constants in steps of 200. Callers outside the object can read only width600, since the
 * rest are private.
 */
package app.ui.buttons

import androidx.compose.ui.unit.dp

/**
 * Fixed width sizes from 200 to 1000.
 */
object WidthTokens {

    /**
     * Single shared instance; only the 600 width is readable.
     */
    private val width200 = 200.dp
    private val width400 = 400.dp
    val width600 = 600.dp
    private val width800 = 800.dp
    private val width1000 = 1000.dp
}
