/*
 * Plain dp constants. iconSize and radioButtonSize share spacing24's value but are separate
 * fields, so changing one leaves the others unchanged.
 */
package app.ui.buttons

import androidx.compose.ui.unit.dp

/**
 * Fixed spacing sizes from 16 to 64.
 */
object SpacingTokens {

    /**
     * Each size is converted once at class load and reused by every getter.
     */
    val spacing16 = 16.dp
    val spacing24 = 24.dp
    val spacing32 = 32.dp
    val spacing48 = 48.dp
    val spacing64 = 64.dp
    val iconSize = 24.dp
    val radioButtonSize = 24.dp
    // The row height an icon is centred in, the minimum touch size.
    val iconContainerHeight = 48.dp
}
