/*
 * Keeps a fixed dp scale: raw steps first, then role names that each hold one step's value. Roles
 * are copied as the object initialises, top to bottom. Editing a step's literal therefore moves
 * every role below that reads it. A role must stay below its step, since the compiler rejects
 * reading a property before it is initialised.
 */
package app.ui.theme

import androidx.compose.ui.unit.dp

/**
 * Spacing in dp units, computed once at class load.
 */
object ThemeSpacing {
    /**
     * Fields from 128 down to 80 were used only within this class.
     */
    val spacing128 = 128.dp
    val spacing112 = 112.dp
    val spacing96 = 96.dp
    val spacing80 = 80.dp
    val spacing64 = 64.dp
    val spacing48 = 48.dp
    val spacing32 = 32.dp
    val spacing16 = 16.dp
    val spacing8 = 8.dp
    val spacing4 = 4.dp
    val spacing2 = 2.dp
    /**
     * Values after spacing2 are not in order; look each one up by name, not by position.
     */
    val spacing6 = 6.dp
    val spacing10 = 10.dp
    val spacing12 = 12.dp
    val spacing14 = 14.dp
    val spacing20 = 20.dp
    val spacing22 = 22.dp
    val spacing24 = 24.dp
    val spacing28 = 28.dp
    val spacing54 = 54.dp
    val spacing41 = 41.dp
    val spacing40 = 40.dp
    /**
     * One dp, the smallest step here.
     */
    val spacing1 = 1.dp

    // Named steps of the scale above, as the screens read them.
    val spacing = spacing16
    /**
     * spacingMinimal, spacingTiny and xxSmall all come to 2 dp. The three naming families overlap,
     * so one value often goes by several names.
     */
    val spacingMinimal = spacing2
    val spacingTiny = spacing2
    val spacingCompact = spacing4
    val spacingExtraSmall = spacing4
    val spacingXSmall = spacing4
    val spacingSmall = spacing8
    val spacingRegular = spacing12
    val spacingMedium = spacing16
    val spacingDefault = spacing16
    val spacingMediumLarge = spacing20
    val spacingLarge = spacing24
    val spacingXLarge = spacing32
    val xxSmall = spacing2
    val xSmall = spacing4
    val small = spacing8
    val regular = spacing12
    val medium = spacing16
    val standard = spacing16
    val lessLarge = spacing20
    val large = spacing24
    val xLarge = spacing32
    val xxLarge = spacing48
    val xxxLarge = spacing64

    /**
     * Every role below that reads spacing16 is 16 dp and moves together with that step.
     */
    val content = spacing16
    val contentPadding = spacing16
    val horizontalPadding = spacing16
    val horizontalSpacing = spacing16
    val edgePadding = spacing16
    val screenPadding = spacing16
    val sheetPadding = spacing16
    val noticeHorizontalPadding = spacing16
    val defaultSpacing = spacing16
    val sectionSpacing = spacing24
    val elementSpacing = spacing8
    val fieldSpacing = spacing16
    val dividerSpacing = spacing16
    val dividerTopPadding = spacing16
    val textSpacing = spacing4
    val textPadding = spacing8
    val statusPadding = spacing8
    /**
     * pml is 24 dp, the same as sectionSpacing and large.
     */
    val pml = spacing24
    val itemGap = spacing8
    val itemSpacing = spacing8
    val itemPadding = spacing16
    val itemTopPadding = spacing16
    val itemTextPadding = spacing8
    val itemIconSpacing = spacing12
    val iconTextSpacing = spacing8
    /**
     * This is 48 dp, the same step as xxLarge.
     */
    val itemMinHeight = spacing48
    val yearItemPadding = spacing8
    val LabelVerticalPadding = spacing4
    val chipSpacing = spacing8
    val chipHorizontalPadding = spacing12
    val badgeHorizontalPadding = spacing8
    val badgeTopPadding = spacing4
    val buttonIndent = spacing16
    val buttonsSpacing = spacing8
    val fabPadding = spacing16
    val headerTopPadding = spacing24
    val headerTopSpacing = spacing24
    val headerBottom = spacing16
    val headerBottomPadding = spacing16
    val listTop = spacing16
    val listTopPadding = spacing16
    val listVerticalPadding = spacing8
    val listBottom = spacing24
    val listBottomSpacing = spacing24
    /**
     * ListBottomPadding is this object's own 24 dp. ThemeValues' listBottomPadding is a separate
     * literal of the same size and does not follow spacing24.
     */
    val ListBottomPadding = spacing24
    val bottom = spacing16
    val bottomPadding = spacing16
    val bottomSpacing = spacing16
    val screenBottom = spacing24
    val footerTop = spacing24
    val footerTopPadding = spacing24
    val footerBottomPadding = spacing24
    /**
     * Both radii read the same spacing8 step as ThemeShapes.cardShape.
     */
    val cornerRadius = spacing8
    val cardCornerRadius = spacing8
    val cardElevation = spacing4
    val elevation = spacing4
    val shadowElevation = spacing4
    /**
     * The 1 dp step is shared by both border widths.
     */
    val borderWidth = spacing1
    val barBorderWidth = spacing1
    val avatarBorder = spacing2
    val progressStrokeWidth = spacing2
    /**
     * Both bill widths read the out-of-order spacing40 step, 40 dp.
     */
    val billItemWidth = spacing40
    val emptyBillItemMinWidth = spacing40
}
