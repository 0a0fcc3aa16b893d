/*
 * Collects fixed dp sizes, palette colours and top-rounded shapes as top-level values and three
 * grouping objects; only AppColors.textColor is composable, resolving a colour resource whenever
 * it is read.
 */
package theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.ui.theme.ColorPalette
import net.landevan.meltalix.R

// Named colours and sizes of the screens, taken from the palette and spacing scale.
val ButtonBottomPadding = 24.dp
val ButtonSpacing = 16.dp
/**
 * Colours alias palette slots, so several names share one, e.g. TitleTextColor, ItemTitleColor and
 * bannerTextColor are all colorSlot5.
 */
val ContentBackground = ColorPalette.colorSlot13
val ContentBottomPadding = 24.dp
val DividerColor = ColorPalette.colorSlot7
val HorizontalPadding = 16.dp
val IconBackgroundColor = ColorPalette.colorSlot6
val ItemPadding = 16.dp
val ItemSpacing = 8.dp
val ItemSubtitleColor = ColorPalette.colorSlot2
val ItemTitleColor = ColorPalette.colorSlot5
val ScreenPadding = 16.dp
val SectionSpacing = 24.dp
val SelectedBorder = ColorPalette.colorSlot1
/**
 * Same-valued sizes are separate constants: SpacingMedium, HorizontalPadding and ItemPadding are
 * all 16 dp, but changing one leaves the others.
 */
val SpacingMedium = 16.dp
val SpacingSmall = 8.dp
val SpacingTiny = 2.dp
val TextSpacing = 4.dp
val TitleTextColor = ColorPalette.colorSlot5
/**
 * Rounds only the top two corners by 8 dp; dialogShape and AppShapes.screen use the same radii.
 */
val backgroundShape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
val bannerAccentColor = ColorPalette.colorSlot1
val bannerBackgroundColor = ColorPalette.colorSlot6
val bannerElevation = 4.dp
val bannerIconColor = ColorPalette.colorSlot5
val bannerMinHeight = 56.dp
val bannerTextColor = ColorPalette.colorSlot5
val bodyTopSpacing = 16.dp
val buttonTopPadding = 16.dp
val cardBorderWidth = 1.dp
val cornerRadiusMedium = 8.dp
val descriptionTopPadding = 16.dp
val dialogPadding = 16.dp
val dialogShape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
val disabledButtonColor = ColorPalette.colorSlot15
val elevationSmall = 2.dp
val errorBackground = ColorPalette.colorSlot25
val headerSpacing = 16.dp
val iconBackground = ColorPalette.colorSlot6
val imageVerticalPadding = 16.dp
val itemVerticalPadding = 8.dp
val largeSpacing = 24.dp
val pinBorderColor = ColorPalette.colorSlot7
val pinBorderSelectedColor = ColorPalette.colorSlot1
val pinBorderWidth = 1.dp
val pinErrorHorizontalPadding = 16.dp
val pinItemPadding = 4.dp
val primaryAccent = ColorPalette.colorSlot1
val resendBottomPadding = 24.dp
val screenBackgroundColor = ColorPalette.colorSlot6
val screenBottomSpacing = 24.dp
val sheetBottomPadding = 24.dp
val spacingContentBottom = 24.dp
val spacingDefault = 16.dp
val spacingItemVertical = 12.dp
val subtleText = ColorPalette.colorSlot2
val textBottomSpacing = 8.dp

object AppColors {
    val screenBackground = ColorPalette.colorSlot6
    /**
     * Read through colorResource, so only usable during composition, and it follows the current
     * configuration such as night mode.
     */
    val textColor: Color @Composable @ReadOnlyComposable get() = colorResource(R.color.textColor)
    val pagerIndicatorActive = ColorPalette.colorSlot1
}

object AppShapes {
    val screen = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
}

object Dimens {
    /**
     * Dimens repeats several top-level values, e.g. contentPadding matches spacingDefault at 16
     * dp, yet the two are independent.
     */
    val contentPadding = 16.dp
    val digitPadding = 4.dp
    val itemSpacing = 8.dp
    val linkBottomPadding = 16.dp
    val paddingHorizontal = 16.dp
    val paddingTop = 16.dp
    val paddingVertical = 8.dp
    val screenBottomPadding = 24.dp
    val sectionSpacing = 24.dp
    /**
     * A function, unlike its neighbours, returning the same 8 dp as cornerRadiusMedium.
     */
    fun screenCornerRadius() = 8.dp
}
