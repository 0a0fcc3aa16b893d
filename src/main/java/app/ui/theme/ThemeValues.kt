/*
 * Names sizes and colours for the screens. The sizes are dp literals, not reads of ThemeSpacing,
 * so they ignore edits to the scale; the colours are palette slots and follow the palette.
 */
package app.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

// Named colours and sizes of the screens, taken from the palette and spacing scale.
val BackgroundColor = ColorPalette.colorSlot6
val ButtonSpacing = 16.dp
val LinkTextColor = ColorPalette.colorSlot10
val ListBackgroundColor = ColorPalette.colorSlot6
val SpacingBannerBottom = 16.dp
val SpacingDefault = 16.dp
val SpacingErrorTop = 16.dp
val SpacingLoadMoreVertical = 16.dp
val cardTopPadding = 16.dp
val cardTopSpacing = 16.dp
val contentBottomPadding = 24.dp
val contentVerticalPadding = 16.dp
val defaultPadding = 16.dp
val detailsHeaderBackground = ColorPalette.colorSlot6
val errorHorizontalSpacing = 16.dp
val errorTopSpacing = 16.dp
val fieldTopPadding = 16.dp
val fieldTopSpacing = 16.dp
val footerBottomSpacing = 24.dp
val iconBackgroundColor = ColorPalette.colorSlot6
val iconPadding = 8.dp
val iconSpacing = 8.dp
val iconTopPadding = 16.dp
val imageTopPadding = 16.dp
val indentPadding = 32.dp
/**
 * Info, note and show-more texts all use colorSlot2.
 */
val infoTextColor = ColorPalette.colorSlot2
val jaldeRoHeight = 48.dp
val largePadding = 24.dp
/**
 * colorSlot7 is also ThemeColors.divider.
 */
val lightGray = ColorPalette.colorSlot7
val linkTopPadding = 16.dp
val listBottomPadding = 24.dp
val noteTextColor = ColorPalette.colorSlot2
val screenBottomPadding = 24.dp
val screenHorizontalPadding = 16.dp
val secondaryBackgroundColor = ColorPalette.colorSlot6
val sheetCornerRadius = 8.dp
val showMoreTextColor = ColorPalette.colorSlot2
val smallSpacing = 8.dp
val spacingExtraLarge = 32.dp
val stickyHeaderBackground = ColorPalette.colorSlot6
val warningSpacing = 8.dp

object AppShapes {
    /**
     * Only the top corners are named; the bottom ones default to 0 dp. That gives the same
     * geometry as ThemeShapes.contentPadding, as a separate object.
     */
    val dialog = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
}

object ThemeColors {
    val divider = ColorPalette.colorSlot7
    val noticeBackground = ColorPalette.colorSlot25
}

/**
 * These hold the same values as defaultPadding and listBottomPadding above, as separate literals.
 */
object ThemeDimens {
    val paddingDefault = 16.dp
    val paddingBottom = 24.dp
}
